/*
 * Builds a static map from index to default background mipmap resource id on the first call to
 * getMap, then returns the same cached map on later calls.
 */
package com.zalnoza.livebit.java.utils;

import com.zalnoza.livebit.java.R;

import java.util.HashMap;

public class HomeDefaultIconMap {

    /**
     * Public and mutable. getMap rebuilds it only while it is null, so any change made through
     * this field persists.
     */
    public static HashMap<Integer, Integer> map;

    /**
     * 获取默认图标集合
     *
     * @return HashMap<Integer, Integer>
     */
    public static HashMap<Integer, Integer> getMap() {
        if (map != null) {
            return map;
        }

        map = new HashMap<>();
        map.put(0, R.mipmap.bg_default_1);
        map.put(1, R.mipmap.bg_default_2);
        map.put(2, R.mipmap.bg_default_3);
        map.put(3, R.mipmap.bg_default_4);
        map.put(4, R.mipmap.bg_default_5);
        map.put(5, R.mipmap.bg_default_6);
        map.put(6, R.mipmap.bg_default_7);
        map.put(7, R.mipmap.bg_default_8);
        map.put(8, R.mipmap.bg_default_9);
        // Keys 8 and 9 both map to bg_default_9, giving ten keys and nine distinct images.
        map.put(9, R.mipmap.bg_default_9);
        return map;
    }

}
