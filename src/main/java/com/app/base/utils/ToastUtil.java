/*
 * The two public methods differ only in duration and both go through show, which drops empty text
 * and moves the work to the main thread. makeToast builds each toast from the application context
 * in AppContext.context, so no screen is needed.
 */
package com.app.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.app.base.base.AppContext;
import com.app.base.databinding.ToastLayoutBinding;

/**
 * Toasts in the app's toast_layout, shown on the main thread from any thread. Empty messages are
 * not shown.
 */
public class ToastUtil {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // On the main thread the toast appears at once; on any other thread it is posted and shown
        // after show has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(msg, duration);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    makeToast(msg, duration);
                }
            });
        }
    }

    private static void makeToast(String msg, int duration) {
        // A new layout and Toast are made for every call, and nothing is reused between toasts.
        ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(AppContext.context));
        binding.message.setText(msg);
        Toast toast = new Toast(AppContext.context);
        toast.setView(binding.getRoot());
        toast.setDuration(duration);
        toast.show();
    }
}
