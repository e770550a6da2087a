// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. The runtime permissions a live room needs: camera and microphone.
package com.tencent.qcloud.tim.tuikit.live.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    private static final int REQUEST_CODE = 100;

    public static String[] getLivePermissions() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    }

    /** The live permissions not granted yet. */
    private static String[] missingPermissions(Context context) {
        List<String> missing = new ArrayList<>();
        for (String permission : getLivePermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    /** True when all are granted; otherwise asks the user for the missing ones and returns false. */
    public static boolean checkLivePermission(Activity activity) {
        if (activity == null) {
            return false;
        }
        String[] missing = missingPermissions(activity);
        if (missing.length == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE);
        return false;
    }
}
