package com.zalnoza.livebit.java.entity;

import android.text.TextUtils;

import java.util.Comparator;

/**
 * 联系人排序
 */
public class ContactComparator implements Comparator<FriendBean> {
    /**
     * Sorts by the first pinyin letter: A–Z come first, then names starting with any other
     * character, and empty names last.
     */
    @Override
    public int compare(FriendBean o1, FriendBean o2) {
        if (TextUtils.isEmpty(o1.getPinyinName())) {
            return TextUtils.isEmpty(o2.getPinyinName()) ? 0 : 1;
        }
        if (TextUtils.isEmpty(o2.getPinyinName())) {
            return -1;
        }
        // A one-character String's hashCode is its char code, so 65–90 is 'A'–'Z' after
        // upper-casing.
        int i1 = (o1.getPinyinName().charAt(0) + "").toUpperCase().hashCode();
        int i2 = (o2.getPinyinName().charAt(0) + "").toUpperCase().hashCode();
        boolean p1 = i1 >= 65 && i1 <= 90;
        boolean p2 = i2 >= 65 && i2 <= 90;
        if (!p1 && p2) {
            return 1;
        } else if (p1 && !p2) {
            return -1;
        } else {
            return i1 - i2;
        }
    }
}
