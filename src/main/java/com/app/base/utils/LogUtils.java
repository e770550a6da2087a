/*
 * Writes debug messages to the system log under one fixed tag.
 */
package com.app.base.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
