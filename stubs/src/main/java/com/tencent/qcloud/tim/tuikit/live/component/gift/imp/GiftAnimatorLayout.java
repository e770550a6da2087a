// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. Shows each gift sent as a line ("who sent what x how many") for three seconds; the animation isn't rebuilt.
package com.tencent.qcloud.tim.tuikit.live.component.gift.imp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

public class GiftAnimatorLayout extends LinearLayout {
    private static final long SHOW_MILLIS = 3000;

    public GiftAnimatorLayout(Context context) {
        this(context, null);
    }

    public GiftAnimatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void show(GiftInfo giftInfo) {
        TextView line = new TextView(getContext());
        line.setText(getContext().getString(R.string.live_gift_format, giftInfo.sendUser, giftInfo.title, giftInfo.number));
        addView(line);
        postDelayed(() -> removeView(line), SHOW_MILLIS);
    }
}
