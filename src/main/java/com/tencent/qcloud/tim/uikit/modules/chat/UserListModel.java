package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

/**
 * A friend in the member picker of a new group, with whether it is ticked (not at first).
 */
public class UserListModel {

    private final V2TIMFriendInfo friendInfo;
    private boolean select;

    public UserListModel(V2TIMFriendInfo friendInfo) {
        this.friendInfo = friendInfo;
    }

    public String getUserID() {
        return friendInfo.getUserID();
    }

    public V2TIMUserFullInfo getUserProfile() {
        return friendInfo.getUserProfile();
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
