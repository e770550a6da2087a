package com.zalnoza.livebit.util;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. The App sets it with
 * init(context) when it starts.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    /**
     * Throws if init was not called, since every caller needs a real context.
     */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init(context) was not called");
        }
        return context;
    }
}
