/*
 * Called when the user cancels the loading dialog; ProgressObserver then disposes its request.
 */
package com.app.base.progress;

/**
 * @des  取消监听
 */

public interface ProgressCancelListener {
    void onCancelProgress();
}
