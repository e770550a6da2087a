/*
 * Shows a bottom popup menu with four text items: set note, block or unblock, report and cancel.
 * The constructor stores the listener and the blacklisted flag. onCreate finds the item views in
 * the layout named by getImplLayoutId, labels the block item from the flag and wires the clicks.
 * Each click dismisses the popup first, then calls the matching listener method if a listener was
 * given. Cancel only dismisses.
 */
package com.zalnoza.livebit.java.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnoza.livebit.java.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 底部菜单弹窗
 */
public class BottomListView extends BottomPopupView {
    TextView mCancelTV;
    TextView mReportTV;
    TextView mJoinBlackListTV;
    TextView mSetNote;

    /**
     * May be null; every click handler checks it before calling it.
     */
    private final BottomBtnOnClickListener listener;
    /**
     * Fixed at construction; it only chooses the block item's label in onCreate.
     */
    private final boolean blacklisted;

    /**
     * 设置弹窗
     *
     * @param context     上下文
     * @param listener    事件接口
     * @param blacklisted 是否已加入黑名单
     */
    public BottomListView(Context context, BottomBtnOnClickListener listener, boolean blacklisted) {
        super(context);
        this.listener = listener;
        this.blacklisted = blacklisted;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layot_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCancelTV = findViewById(R.id.cancelTV);
        mJoinBlackListTV = findViewById(R.id.joinBlackListTV);
        // When blacklisted is true the item reads 取消拉黑 (unblock), otherwise 拉黑 (block).
        if (blacklisted) {
            mJoinBlackListTV.setText("取消拉黑");
        } else {
            mJoinBlackListTV.setText("拉黑");
        }


        mReportTV = findViewById(R.id.reportTV);
        mSetNote = findViewById(R.id.tv_set_note);

        mSetNote.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss is called before the callback in every item.
                dismiss();
                if (listener != null) {
                    listener.setNote();
                }
            }
        });

        mJoinBlackListTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // status is the label text set in onCreate, so it is one of the two strings
                    // chosen there.
                    listener.joinBlackList(mJoinBlackListTV.getText().toString());
                }
            }
        });

        mReportTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.report();
                }
            }
        });

        mCancelTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel has no listener method; it only closes the popup.
                dismiss();
            }
        });

    }


    /**
     * One callback per menu item except cancel.
     */
    public interface BottomBtnOnClickListener {

        /**
         * 设置备注
         */
        void setNote();

        /**
         * 拉黑
         */
        void joinBlackList(String status);

        /**
         * 举报
         */
        void report();

    }

}
