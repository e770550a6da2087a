// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), Tencent's chat UI kit, a source module no registry serves.
// Groups, kept in memory: a created group gets an id, takes its creator in as a member and opens its conversation
// for every member.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationStore;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupChatManagerKit {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<String, GroupInfo> groups = new LinkedHashMap<>();
    private static int lastGroupNumber;

    /** Creates the group for the logged-in user; on success the data handed back is the new group's id. */
    public static void createGroupChat(GroupInfo groupInfo, IUIKitCallBack callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            mainHandler.post(() -> callback.onError("TUIKit", V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<GroupMemberInfo> members = new ArrayList<>(groupInfo.getMemberDetails());
        if (!isMember(members, self)) {
            GroupMemberInfo owner = new GroupMemberInfo();
            owner.setAccount(self);
            V2TIMUserFullInfo profile = V2TIMManager.getInstance().findProfile(self);
            if (profile != null) {
                owner.setNickName(profile.getNickName());
                owner.setIconUrl(profile.getFaceUrl());
            }
            members.add(0, owner);
        }
        groupInfo.setMemberDetails(members);
        String groupId;
        synchronized (GroupChatManagerKit.class) {
            groupId = "G" + (++lastGroupNumber);
            groupInfo.setId(groupId);
            groups.put(groupId, groupInfo);
        }
        for (GroupMemberInfo member : members) {
            ConversationStore.openGroupConversation(member.getAccount(), groupId, groupInfo.getGroupName());
        }
        mainHandler.post(() -> callback.onSuccess(groupId));
    }

    public static synchronized GroupInfo findGroup(String groupId) {
        return groups.get(groupId);
    }

    /** The groups the user is a member of, oldest first. */
    public static synchronized List<GroupInfo> getJoinedGroups(String userId) {
        List<GroupInfo> list = new ArrayList<>();
        for (GroupInfo group : groups.values()) {
            if (isMember(group.getMemberDetails(), userId)) {
                list.add(group);
            }
        }
        return list;
    }

    private static boolean isMember(List<GroupMemberInfo> members, String userId) {
        for (GroupMemberInfo member : members) {
            if (userId.equals(member.getAccount())) {
                return true;
            }
        }
        return false;
    }
}
