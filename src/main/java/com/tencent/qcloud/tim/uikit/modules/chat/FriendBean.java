/*
 * Pairs a V2TIMFriendInfo with a caller-supplied name string; both are set once in the constructor
 * and only read afterwards, and the class is declared Serializable.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.v2.V2TIMFriendInfo;

import java.io.Serializable;

public class FriendBean implements Serializable {
    private V2TIMFriendInfo friendInfo;
    private String pinyinName;

    public FriendBean(String pinyinName, V2TIMFriendInfo v2TIMFriendInfo){
        this.pinyinName = pinyinName ;
        this.friendInfo = v2TIMFriendInfo;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }

}
