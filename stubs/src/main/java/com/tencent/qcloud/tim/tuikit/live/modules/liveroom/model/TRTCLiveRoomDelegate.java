// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. Events of the room a screen is in.
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model;

import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef.TRTCLiveRoomInfo;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef.TRTCLiveUserInfo;

public interface TRTCLiveRoomDelegate {
    void onError(int code, String message);

    void onWarning(int code, String message);

    void onDebugLog(String message);

    void onRoomInfoChange(TRTCLiveRoomInfo roomInfo);

    void onRoomDestroy(String roomId);

    void onAnchorEnter(String userId);

    void onAnchorExit(String userId);

    void onAudienceEnter(TRTCLiveUserInfo userInfo);

    void onAudienceExit(TRTCLiveUserInfo userInfo);

    void onRequestJoinAnchor(TRTCLiveUserInfo userInfo, String reason);

    void onAudienceRequestJoinAnchorTimeout(String userId);

    void onAudienceCancelRequestJoinAnchor(String userId);

    void onKickoutJoinAnchor();

    void onRequestRoomPK(TRTCLiveUserInfo userInfo);

    void onAnchorCancelRequestRoomPK(String userId);

    void onAnchorRequestRoomPKTimeout(String userId);

    void onQuitRoomPK();

    void onRecvRoomTextMsg(String message, TRTCLiveUserInfo userInfo);

    void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveUserInfo userInfo);
}
