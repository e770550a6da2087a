// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. The room's bottom bar: "say something" opens the text input, unless the user is muted.
package com.tencent.qcloud.tim.tuikit.live.component.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.tuikit.live.component.input.InputTextMsgDialog;
import com.tencent.qcloud.tim.uikit.R;

public class BottomToolBarLayout extends LinearLayout {
    private final TextView sayButton;
    private InputTextMsgDialog.OnTextSendDelegate onTextSendListener;
    private boolean canSpeech = true;

    public BottomToolBarLayout(Context context) {
        this(context, null);
    }

    public BottomToolBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        sayButton = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        sayButton.setPadding(padding, padding, padding, padding);
        sayButton.setText(R.string.live_say_something);
        sayButton.setOnClickListener(v -> {
            if (canSpeech && onTextSendListener != null) {
                new InputTextMsgDialog(getContext(), onTextSendListener).show();
            }
        });
        addView(sayButton);
    }

    /** A muted user sees why and can't open the input. */
    public void setCanSpeech(boolean canSpeech) {
        this.canSpeech = canSpeech;
        sayButton.setText(canSpeech ? R.string.live_say_something : R.string.live_cannot_speech);
    }

    public void setOnTextSendListener(InputTextMsgDialog.OnTextSendDelegate listener) {
        onTextSendListener = listener;
    }
}
