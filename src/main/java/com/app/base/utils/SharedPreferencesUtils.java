package com.app.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in the same preferences file as com.zalnoza.livebit's SharedPreferenceStorage
 * (PREFS_NAME "switlighting"), so both read and write the same pref_token and pref_user.
 */
public class SharedPreferencesUtils {

    private static final String PREFS_NAME = "switlighting";

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringValue(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void setStringValue(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }
}
