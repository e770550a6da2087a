package com.app.base.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class StringUtils {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * True when the view shows no text.
     */
    public static boolean isEmpty(TextView view) {
        return TextUtils.isEmpty(view.getText());
    }

    /**
     * Text safe to show or join: null becomes "", anything else is returned as it is.
     */
    public static String isEmptyToNull(String str) {
        return str == null ? "" : str;
    }
}
