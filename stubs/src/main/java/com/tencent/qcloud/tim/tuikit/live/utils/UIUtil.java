// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. Text formatting.
package com.tencent.qcloud.tim.tuikit.live.utils;

import java.util.Locale;

public class UIUtil {
    /** A duration in seconds as hours:minutes:seconds, e.g. 90 -> "00:01:30". */
    public static String formattedTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
