package com.zalnoza.livebit.http.log;

import android.util.Log;

/**
 * Error-level logging under one app tag, or under the caller's tag.
 */
public class XLog {

    private static final String TAG = "XLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
