// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), Tencent's chat UI kit, a source module no registry serves.
// Builds messages to send.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;

public class MessageInfoUtil {
    /** A text message from the logged-in user. */
    public static MessageInfo buildTextMessage(String text) {
        return new MessageInfo(V2TIMManager.getInstance().getLoginUser(), text, System.currentTimeMillis());
    }
}
