// Stand-in for the LiteAV demo beauty kit (com.tencent.liteav.demo.beauty), a demo source module no registry serves.
// Strings kept in the app's SharedPreferences.
package com.tencent.liteav.demo.beauty.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.qcloud.tim.tuikit.live.TUIKitLive;

public class SPUtils {
    private static final String FILE_NAME = "liteav_demo_beauty";
    private static SPUtils instance;

    private final SharedPreferences preferences;

    private SPUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized SPUtils get() {
        if (instance == null) {
            instance = new SPUtils(TUIKitLive.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
        }
        return instance;
    }

    /** "" when nothing is stored under the key. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
