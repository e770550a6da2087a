// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. A countdown shown before a broadcast starts.
package com.tencent.qcloud.tim.tuikit.live.component.countdown;

public interface ICountDownTimerView {
    interface ICountDownListener {
        void onCountDownComplete();
    }

    void countDownAnimation(int number);

    void setOnCountDownListener(ICountDownListener listener);
}
