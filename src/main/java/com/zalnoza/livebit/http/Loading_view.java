/*
 * Full-screen dialog built from the loading layout: the constructor applies the dialog style and
 * sets the content view, then setMessage writes text into its tv_message view.
 */
package com.zalnoza.livebit.http;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalnoza.livebit.R;

public class Loading_view extends Dialog {

    private TextView mTextView;

    public Loading_view(Context context) {
        super(context, R.style.dialog);
        init();
    }

    private void init() {
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }

        // Back can close the dialog, but touches outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //设置Dialog宽度为全屏
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT; //设置Dialog高度为全屏

        getWindow().setAttributes(lp);
    }

    public void setMessage(String msg) {
        // Works only after init has set the content view, which the constructor ensures; a layout
        // without tv_message would make setText fail.
        mTextView = findViewById(R.id.tv_message);
        mTextView.setText(msg);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
