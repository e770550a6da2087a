// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), Tencent's chat UI kit, a source module no registry serves.
// One conversation of the logged-in user: id "c2c_<user id>" or "group_<group id>", its title and last message.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ConversationInfo {
    private final String conversationId;
    private final String id;
    private final String title;
    private MessageInfo lastMessage;
    private long lastTime;

    ConversationInfo(String conversationId, String id, String title, long lastTime) {
        this.conversationId = conversationId;
        this.id = id;
        this.title = title;
        this.lastTime = lastTime;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** Null until a message is sent in the conversation. */
    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    void setLastMessage(MessageInfo message) {
        lastMessage = message;
        lastTime = message.getMsgTime();
    }

    long getLastTime() {
        return lastTime;
    }
}
