// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. Base of the kit's fragments: asks for runtime permissions and reports when all are granted.
package com.tencent.qcloud.tim.tuikit.live.base;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseFragment extends Fragment {
    public interface OnPermissionGrandCallback {
        void onAllPermissionsGrand();
    }

    private OnPermissionGrandCallback pendingCallback;
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

    /** Calls back at once when all are granted; otherwise asks for the missing ones and calls back if the user grants them all. */
    public void requestPermissions(String[] permissions, OnPermissionGrandCallback callback) {
        Context context = requireContext();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onAllPermissionsGrand();
            return;
        }
        pendingCallback = callback;
        permissionLauncher.launch(missing.toArray(new String[0]));
    }

    private void onPermissionResult(Map<String, Boolean> result) {
        OnPermissionGrandCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null && !result.containsValue(false)) {
            callback.onAllPermissionsGrand();
        }
    }
}
