/*
 * Pairs an upper-case pinyin name, which ContactComparator sorts on, with the IM SDK friend record
 * it describes. Both values are set only by the constructor and are never changed.
 */
package com.zalnoza.livebit.java.entity;

import com.tencent.imsdk.v2.V2TIMFriendInfo;

import java.io.Serializable;

/**
 * 联系人数据
 */
public class FriendBean implements Serializable {

    /**
     * 姓名 拼音大写字母
     */
    private String pinyinName;
    /**
     * 账户信息
     */
    private V2TIMFriendInfo friendInfo;

    public FriendBean(String pinyinName, V2TIMFriendInfo friendInfo) {
        this.pinyinName = pinyinName;
        this.friendInfo = friendInfo;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }
}
