// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. Entry point of the kit.
package com.tencent.qcloud.tim.tuikit.live;

import android.content.Context;

import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoom;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;

public class TUIKitLive {
    public static Context getAppContext() {
        return TUIKit.getAppContext();
    }

    /** After a profile change: live rooms show the logged-in user's new IM name and avatar. The callback may be null. */
    public static void refreshLoginUserInfo(TRTCLiveRoomCallback.ActionCallback callback) {
        TRTCLiveRoom.refreshLoginUserInfo(callback);
    }
}
