/*
 * Wraps a content view the caller inflates in a title-less Dialog, then sizes and places its
 * window. The Builder collects gravity, width, animation and cancel settings. create() builds the
 * dialog, clears the window background so the content view's own background shows, and writes the
 * window's layout parameters. setOnClickListener needs setView to have been called first.
 */
package com.app.base.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A dialog around a view the caller inflates, centred or at the bottom of the screen. The Builder
 * keeps working on the dialog after create(), so setCancelable and setOnClickListener may follow
 * it.
 */
public class CommonDialog extends Dialog {

    private final View contentView;

    /**
     * requestWindowFeature must run before setContentView; Android throws if a feature is
     * requested after the content is set.
     */
    private CommonDialog(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
    }

    /**
     * T is inferred from the caller's assignment, so call sites need no cast, and a type that does
     * not match shows up there as a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return contentView.findViewById(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        // viewId must name a TextView, or a subclass of it, inside the content view.
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int gravity = Gravity.CENTER;
        private boolean animation;
        private int width;
        private boolean cancelable = true;
        /**
         * Set by create() and null until then; setCancelable uses it to reach a dialog that has
         * already been built.
         */
        private CommonDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder fromBottom() {
            gravity = Gravity.BOTTOM;
            return this;
        }

        public Builder center() {
            gravity = Gravity.CENTER;
            return this;
        }

        /**
         * Slides a bottom dialog in and out, fades a centred one.
         */
        public Builder loadAniamtion() {
            animation = true;
            return this;
        }

        /**
         * Width in px; without it a centred dialog takes 4/5 of the screen and a bottom one all of
         * it.
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            // The listener is set on the view itself, so the call works before or after create().
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public CommonDialog create() {
            dialog = new CommonDialog(context, view);
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            // A transparent window background lets the content view's own shape and corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // An explicit width wins over gravity; for example, a centred dialog on a 1080 px wide
            // screen gets 1080 * 4 / 5 = 864 px.
            if (width > 0) {
                params.width = width;
            } else if (gravity == Gravity.BOTTOM) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = screenWidth * 4 / 5;
            }
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Without loadAniamtion the window keeps the default animation of its theme.
            if (animation) {
                params.windowAnimations = gravity == Gravity.BOTTOM
                        ? android.R.style.Animation_InputMethod : android.R.style.Animation_Dialog;
            }
            // The attributes object is a copy until it is written back here, so none of the
            // changes above take effect without this call.
            window.setAttributes(params);
            return dialog;
        }
    }
}
