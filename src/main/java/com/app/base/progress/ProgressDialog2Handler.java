/*
 * Shows and dismisses a LoadingDialog when it handles SHOW_PROGRESS_DIALOG or
 * DISMISS_PROGRESS_DIALOG messages. Callers on any thread can post them, and the dialog work runs
 * on the thread of the Looper this handler was created on. The no-argument Handler constructor
 * binds to the creating thread's Looper and throws if that thread has none. The dialog is built on
 * a show and set to null on dismiss, so a show after a dismiss builds a new one. The title text
 * and cancelable flag are read only when the dialog is built.
 */
package com.app.base.progress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.app.base.widget.LoadingDialog;

@SuppressLint("HandlerLeak")
public class ProgressDialog2Handler extends Handler {


    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private LoadingDialog loadingDialog;
    private Context context;
    private boolean cancelable;
    private ProgressCancelListener mProgressCancelListener;
    private String dialogTitleText;

    public ProgressDialog2Handler(Context context, ProgressCancelListener mProgressCancelListener, boolean cancelable) {
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
        this.dialogTitleText = "";
    }

    private void initProgressDialog() {
        // A show message while a dialog already exists does nothing, so repeated shows never stack
        // dialogs.
        if (loadingDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(context);
            LoadingDialog irondomeDialog = builder.setMessage(dialogTitleText)
                    .setShowMessage(TextUtils.isEmpty(dialogTitleText) ? false : true)
                    .setCancelable(cancelable)
                    .setCancelOutside(false)
                    .create();

            // The cancel listener is attached only for a cancelable dialog; a cancel calls back
            // into ProgressObserver, which disposes the request.
            if (cancelable) {
                irondomeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mProgressCancelListener.onCancelProgress();
                    }
                });
            }
            loadingDialog = irondomeDialog;
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Takes effect only if called before the show message is handled; an empty text also hides the
     * message line.
     */
    public void setDialogTitleText(String text) {
        dialogTitleText = text;
    }

    private void dismissProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;

        }
    }
}
