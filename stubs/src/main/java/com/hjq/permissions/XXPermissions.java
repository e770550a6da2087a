// Stand-in for XXPermissions (com.hjq.permissions): the library is served by no registry this build can use.
// Asks Android for runtime permissions (all-files access through its settings page) and reports the outcome.
package com.hjq.permissions;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * XXPermissions checks in debug builds that a request names at least one permission and that each
 * is declared in the manifest, and throws if not; this stub asks without either check, and with no
 * permissions added the callback gets no call at all.
 */
public final class XXPermissions {

    private static final AtomicInteger REQUESTS = new AtomicInteger();

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> runtime = new ArrayList<>();
        boolean allFiles = false;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                continue;
            }
            if (isAllFiles(permission)) {
                allFiles = true;
            } else {
                runtime.add(runtimeName(permission));
            }
        }
        boolean askAllFiles = allFiles;
        if (runtime.isEmpty()) {
            askAllFiles(askAllFiles, callback);
            return;
        }
        String key = "com.hjq.permissions." + REQUESTS.incrementAndGet();
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    askAllFiles(askAllFiles, callback);
                }));
        launcher.get().launch(runtime.toArray(new String[0]));
    }

    /** All-files access is granted on its settings page, not by a dialog. */
    private void askAllFiles(boolean ask, OnPermissionCallback callback) {
        if (!ask) {
            report(callback);
            return;
        }
        String key = "com.hjq.permissions." + REQUESTS.incrementAndGet();
        AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher.get().unregister();
                    report(callback);
                }));
        launcher.get().launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }

    private void report(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // Refused and Android will not ask again: only the app's settings page can grant it.
                never |= !isAllFiles(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, runtimeName(permission));
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    private boolean isGranted(String permission) {
        if (isAllFiles(permission)) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(activity, runtimeName(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    /** All-files access exists from Android 11; before it, the storage write permission stands for it. */
    private static boolean isAllFiles(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    private static String runtimeName(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permission;
    }
}
