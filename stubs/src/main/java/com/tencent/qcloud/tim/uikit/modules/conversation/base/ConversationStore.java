// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), Tencent's chat UI kit, a source module no registry serves.
// The conversations and messages of every user, kept in memory (the IM cloud can't be had): a sent message is added
// to the sender's conversation and to each receiver's. Views listening are told of changes on the main thread.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Everything is held only in static maps, so every conversation and message is gone when the
 * process ends. The IM cloud keeps them across sessions and devices.
 */
public class ConversationStore {
    private static final String MODULE = "TUIKit";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** owner -> conversation id -> conversation */
    private static final Map<String, Map<String, ConversationInfo>> conversations = new HashMap<>();
    /** owner + "/" + conversation id -> messages, oldest first */
    private static final Map<String, List<MessageInfo>> messages = new HashMap<>();
    private static final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public static String conversationId(ChatInfo chat) {
        return (chat.getType() == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + chat.getId();
    }

    /** The owner's conversations, latest activity first. */
    public static synchronized List<ConversationInfo> getConversations(String owner) {
        List<ConversationInfo> list = new ArrayList<>();
        Map<String, ConversationInfo> map = conversations.get(owner);
        if (map != null) {
            list.addAll(map.values());
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getLastTime(), a.getLastTime()));
        return list;
    }

    public static synchronized List<MessageInfo> getMessages(String owner, String conversationId) {
        List<MessageInfo> list = messages.get(owner + "/" + conversationId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Makes sure a member of a new group has its conversation, even before anyone writes in it. */
    public static void openGroupConversation(String owner, String groupId, String groupName) {
        synchronized (ConversationStore.class) {
            conversation(owner, "group_" + groupId, groupId, groupName);
        }
        notifyChanged();
    }

    /**
     * Sends a message in a chat of the logged-in user. A one-to-one message is refused when the peer has blacklisted
     * the sender; a group message needs the sender to be a member. On retry a message already stored isn't added twice.
     */
    public static void send(ChatInfo chat, MessageInfo message, boolean retry, IUIKitCallBack callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (chat == null || TextUtils.isEmpty(chat.getId())) {
            fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no chat to send to");
            return;
        }
        String peer = chat.getId();
        if (chat.getType() == V2TIMConversation.V2TIM_GROUP) {
            GroupInfo group = GroupChatManagerKit.findGroup(peer);
            if (group == null) {
                fail(callback, V2TIMManager.ERR_NOT_FOUND, "group not found: " + peer);
                return;
            }
            List<String> members = new ArrayList<>();
            for (GroupMemberInfo member : group.getMemberDetails()) {
                members.add(member.getAccount());
            }
            if (!members.contains(self)) {
                fail(callback, V2TIMManager.ERR_REFUSED, "not a member of group " + peer);
                return;
            }
            synchronized (ConversationStore.class) {
                for (String member : members) {
                    add(conversation(member, "group_" + peer, peer, group.getGroupName()), member, message, retry);
                }
            }
        } else {
            if (V2TIMManager.getFriendshipManager().isInBlackList(peer, self)) {
                fail(callback, V2TIMManager.ERR_REFUSED, "blocked by " + peer);
                return;
            }
            synchronized (ConversationStore.class) {
                String title = TextUtils.isEmpty(chat.getChatName()) ? nameOf(peer) : chat.getChatName();
                add(conversation(self, "c2c_" + peer, peer, title), self, message, retry);
                if (!peer.equals(self)) {
                    // The receiver's copy is written here, in the same call as the sender's,
                    // rather than being delivered over the network.
                    add(conversation(peer, "c2c_" + self, self, nameOf(self)), peer, message, retry);
                }
            }
        }
        notifyChanged();
        mainHandler.post(() -> callback.onSuccess(message));
    }

    public static void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public static void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    private static ConversationInfo conversation(String owner, String conversationId, String id, String title) {
        Map<String, ConversationInfo> map = conversations.get(owner);
        if (map == null) {
            map = new HashMap<>();
            conversations.put(owner, map);
        }
        ConversationInfo info = map.get(conversationId);
        if (info == null) {
            info = new ConversationInfo(conversationId, id, title, System.currentTimeMillis());
            map.put(conversationId, info);
        }
        return info;
    }

    private static void add(ConversationInfo conversation, String owner, MessageInfo message, boolean retry) {
        String key = owner + "/" + conversation.getConversationId();
        List<MessageInfo> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        if (!(retry && list.contains(message))) {
            list.add(message);
        }
        conversation.setLastMessage(message);
    }

    private static String nameOf(String userId) {
        V2TIMUserFullInfo profile = V2TIMManager.getInstance().findProfile(userId);
        return profile == null || TextUtils.isEmpty(profile.getNickName()) ? userId : profile.getNickName();
    }

    private static void notifyChanged() {
        for (Runnable listener : listeners) {
            mainHandler.post(listener);
        }
    }

    private static void fail(IUIKitCallBack callback, int code, String desc) {
        mainHandler.post(() -> callback.onError(MODULE, code, desc));
    }
}
