/*
 * Orders FriendBean entries by the first character of their pinyin name. Entries with an empty
 * name go last, and names starting with a letter A–Z in either case come before all others. Within
 * each group, the upper-cased first characters are compared by code.
 */
package com.zalnoza.livebit.java.entity;

import android.text.TextUtils;

import java.util.Comparator;

/**
 * 联系人排序
 */
public class ContactComparator implements Comparator<FriendBean> {
    @Override
    public int compare(FriendBean o1, FriendBean o2) {
        if (TextUtils.isEmpty(o1.getPinyinName())) {
            return TextUtils.isEmpty(o2.getPinyinName()) ? 0 : 1;
        }
        if (TextUtils.isEmpty(o2.getPinyinName())) {
            return -1;
        }
        // A one-character String's hashCode is its char code, so 'A'–'Z' are 65–90 after
        // upper-casing.
        int code1 = (o1.getPinyinName().charAt(0) + "").toUpperCase().hashCode();
        int code2 = (o2.getPinyinName().charAt(0) + "").toUpperCase().hashCode();
        boolean letter1 = code1 >= 'A' && code1 <= 'Z';
        boolean letter2 = code2 >= 'A' && code2 <= 'Z';
        if (!letter1 && letter2) {
            return 1;
        } else if (letter1 && !letter2) {
            return -1;
        } else {
            // Both are in the same group, so the char codes decide. Example: 'b' against 'D' gives
            // 66 - 68 = -2, so 'b' sorts first.
            return code1 - code2;
        }
    }
}
