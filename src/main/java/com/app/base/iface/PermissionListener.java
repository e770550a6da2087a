/*
 * Two callbacks for the outcome of a permission request: success or failure.
 */
package com.app.base.iface;

public interface PermissionListener {
    void onSucceed();

    void onFailed();
}
