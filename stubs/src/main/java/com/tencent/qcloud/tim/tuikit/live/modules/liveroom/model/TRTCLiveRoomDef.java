// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. Data of live rooms.
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model;

public class TRTCLiveRoomDef {
    /** roomStatus: nobody publishing, one anchor publishing, several anchors publishing (co-hosting). */
    public static final int ROOM_STATUS_NONE = 0;
    public static final int ROOM_STATUS_SINGLE = 1;
    public static final int ROOM_STATUS_LINK_MIC = 2;

    public static class TRTCLiveRoomInfo {
        public int roomId;
        public String roomName;
        public String coverUrl;
        public String ownerId;
        public int roomStatus;
    }

    public static class TRTCLiveUserInfo {
        public String userId;
        public String userName;
        public String avatarUrl;
    }

    public static class TRTCCreateRoomParam {
        public String roomName;
        public String coverUrl;
    }

    public static class LiveAnchorInfo {
        public String userId;
        public String userName;
        public String avatarUrl;
        public int level;
        public String notice;
    }
}
