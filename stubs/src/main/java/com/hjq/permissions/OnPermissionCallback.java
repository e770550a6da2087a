// Stand-in for XXPermissions (com.hjq.permissions): the library is served by no registry this build can use.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /** Some permissions were granted; all tells whether every requested one was. */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /** Some permissions were refused; never tells whether one was refused for good. */
    default void onDenied(@NonNull List<String> permissions, boolean never) {
    }
}
