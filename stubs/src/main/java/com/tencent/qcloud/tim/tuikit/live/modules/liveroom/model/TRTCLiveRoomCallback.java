// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. Callbacks of live-room calls.
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model;

public class TRTCLiveRoomCallback {
    /** code 0 = success; otherwise msg says what went wrong. */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
