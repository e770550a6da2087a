// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. A gift someone sent in the room.
package com.tencent.qcloud.tim.tuikit.live.component.gift.imp;

public class GiftInfo {
    public String giftPicUrl;
    public String sendUserHeadIcon;
    public String sendUser;
    public String title;
    public String number;
}
