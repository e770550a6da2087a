/*
 * Shows a dialog built from a layout resource and offers id-based helpers for its text,
 * visibility, hints and click handlers. onCreate inflates the layout into rootView, then init
 * sizes and positions the window from the isfull and gravity fields. Those fields must therefore
 * be set before the dialog is first created. Before that point every helper does nothing, or
 * returns an empty value.
 */
package com.app.base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 简单实现类似PopupWindow得效果
 */
public class CustomDialog extends Dialog {

    private Context mContext;

    private View rootView;

    /**
     * Inflated in onCreate; it must be a valid layout id by the time the dialog is first shown.
     */
    private int resourceLayoutId = 0;

    /**
     * Read only in init. When false, the window is four fifths of the screen width; when true, it
     * is full width and wraps its content's height.
     */
    private boolean isfull;

    private int gravity = Gravity.CENTER;


    public CustomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public CustomDialog(Context context, int layoutResourceId) {
        super(context);
        this.mContext = context;
        resourceLayoutId = layoutResourceId;
    }

    public CustomDialog(Context context, int theme, int layoutResourceId) {
        super(context, theme);
        this.mContext = context;
        resourceLayoutId = layoutResourceId;
    }

    public boolean isIsfull() {
        return isfull;
    }

    public void setIsfull(boolean isfull) {
        this.isfull = isfull;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    private void init() {
        // The context is cast to Activity, so building the dialog from any other kind of Context
        // throws ClassCastException here.
        WindowManager m = ((Activity) mContext).getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        if (!isfull)
            p.width = d.getWidth() * 4 / 5;    //宽度设置为屏幕的4/5
        getWindow().setAttributes(p);     //设置生效
        // The status bar flags are applied before the layout calls below, so those calls set the
        // final window size.
        setTranslucentStatus();
        if (isfull)
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centre is already the dialog's usual placement, so the window's gravity is changed only
        // for other values. The full-width layout is applied again afterwards so that it stays in
        // effect.
        if (gravity != Gravity.CENTER) {
            getWindow().setGravity(gravity);
            if (isfull)
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflating without a parent means the layout's root layout parameters are ignored; the
        // window size comes only from init.
        rootView = LayoutInflater.from(mContext).inflate(resourceLayoutId, null);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(rootView);
        init();
    }

    public void setText(int textViewId, String msg) {
        // Does nothing until onCreate has inflated the view, and also does nothing for id 0.
        if (rootView != null && textViewId != 0) {
            TextView txt = rootView.findViewById(textViewId);
            txt.setText(msg);
        }
    }

    public void setText(int textViewId, Spanned msg) {
        if (rootView != null && textViewId != 0) {
            TextView txt = rootView.findViewById(textViewId);
            txt.setText(msg);
        }
    }

    public String getText(int textViewId) {
        if (rootView != null && textViewId != 0) {
            TextView txt = rootView.findViewById(textViewId);
            return txt.getText().toString();
        } else {
            // An empty string is returned both before inflation and for id 0.
            return "";
        }
    }

    public void setOnClickListenner(int itemId, View.OnClickListener listenner) {
        if (rootView != null && itemId != 0) {
            View v = rootView.findViewById(itemId);
            v.setOnClickListener(listenner);
        }
    }

    public <T extends View> T getView(int itemId) {
        if (rootView != null && itemId != 0) {
            View view = rootView.findViewById(itemId);
            // The cast is unchecked: asking for the wrong view type fails at the caller's
            // assignment, not here.
            return (T) view;
        } else {
            return null;
        }
    }

    public void setVisible(int itemId, int visibled) {
        if (rootView != null && itemId != 0) {
            View v = rootView.findViewById(itemId);
            v.setVisibility(visibled);
        }
    }

    private void setTranslucentStatus() {
        // 5.0以上系统状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // From API 21 the content is laid out behind the status bar, which is made
            // transparent. Older versions fall back to the translucent status flag.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 设置状态栏颜色可用
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);// 添加Flag把状态栏设为可绘制模式
            // 设置状态栏为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    /**
     * 设置指定输入框的提示文字
     *
     * @param comment_ev
     * @param commentMsg
     */
    public void setHintText(int comment_ev, String commentMsg) {
        // Uses the same guards as setText: nothing happens before inflation or for id 0.
        if (rootView != null && comment_ev != 0) {
            TextView et = rootView.findViewById(comment_ev);
            et.setHint(commentMsg);
        }
    }

}
