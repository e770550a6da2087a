/*
 * Builds a spinner dialog entirely in code and configures it through the nested Builder. Builder
 * is the only way to get one, since the constructor is private. create hands the message and its
 * visibility to the constructor, which assembles the panel, then applies the two cancel flags to
 * the finished dialog.
 */
package com.app.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog of the requests: a spinner on a dark rounded panel, with the message under
 * it when it is to be shown.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context, String message, boolean showMessage) {
        super(context);
        // A window feature must be requested before setContentView below; requesting it afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = dp(context, 20);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth(dp(context, 100));
        GradientDrawable background = new GradientDrawable();
        // ARGB with alpha 0xCC, which is 204 of 255, so the black is roughly 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        panel.setBackground(background);
        panel.addView(new ProgressBar(context));
        TextView messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setText(message);
        messageView.setPadding(0, dp(context, 10), 0, 0);
        // GONE rather than INVISIBLE, so a hidden message takes no room and the panel shrinks to
        // spinner plus padding; without a setMessage call the text is null and shows empty.
        messageView.setVisibility(showMessage ? View.VISIBLE : View.GONE);
        panel.addView(messageView);
        setContentView(panel);
        // A transparent window background removes the default dialog frame, leaving only the
        // rounded panel visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Converts dp to whole pixels for this screen, e.g. 20dp at density 2.0 gives 40px and 8dp at
     * density 1.5 gives 12px.
     */
    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * By default the message is shown, and neither the back key nor an outside touch dismisses
         * the dialog.
         */
        private boolean showMessage = true;
        private boolean cancelable = false;
        private boolean cancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        /**
         * Whether the back key cancels the dialog.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Whether a touch outside the panel cancels the dialog.
         */
        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context, message, showMessage);
            dialog.setCancelable(cancelable);
            // Dialog turns cancelable on when outside cancelling is enabled, so cancelOutside true
            // also lets back dismiss the dialog even after setCancelable(false).
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
