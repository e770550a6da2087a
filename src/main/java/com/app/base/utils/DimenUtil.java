package com.app.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class DimenUtil {

    /**
     * dp to px with the screen's density, rounded.
     */
    public static int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    /**
     * Height of the system status bar in px, 0 if the system does not name one.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
