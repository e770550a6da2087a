// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), Tencent's chat UI kit, a source module no registry serves.
// One chat message; the same object stands in the sender's and the receivers' conversations.
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageInfo {
    private final String fromUser;
    private final String text;
    private final long msgTime;

    MessageInfo(String fromUser, String text, long msgTime) {
        this.fromUser = fromUser;
        this.text = text;
        this.msgTime = msgTime;
    }

    public String getFromUser() {
        return fromUser;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
