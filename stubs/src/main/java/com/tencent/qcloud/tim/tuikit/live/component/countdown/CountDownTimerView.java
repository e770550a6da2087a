// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. Counts down from a number, one per second, then hides and tells the listener.
package com.tencent.qcloud.tim.tuikit.live.component.countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class CountDownTimerView extends AppCompatTextView implements ICountDownTimerView {
    public static final int DEFAULT_COUNTDOWN_NUMBER = 3;

    private ICountDownListener listener;
    private int remaining;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining > 0) {
                setText(String.valueOf(remaining));
                postDelayed(this, 1000);
            } else {
                setVisibility(GONE);
                if (listener != null) {
                    listener.onCountDownComplete();
                }
            }
        }
    };

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void countDownAnimation(int number) {
        removeCallbacks(tick);
        remaining = number;
        setText(String.valueOf(number));
        setVisibility(VISIBLE);
        postDelayed(tick, 1000);
    }

    @Override
    public void setOnCountDownListener(ICountDownListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
