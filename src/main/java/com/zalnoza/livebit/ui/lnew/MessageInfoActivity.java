/*
 * Shows one message's title, time and body, which getBundleExtras reads from the launching bundle
 * and initData puts into the views.
 */
package com.zalnoza.livebit.ui.lnew;

import android.os.Bundle;

import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityMessageInfoBinding;

public class MessageInfoActivity extends BaseActivity<ActivityMessageInfoBinding> {

    /**
     * Set from the keys MessageListActivity puts: xq holds the content, sj the create time and bt
     * the title.
     */
    String xq;
    String sj;
    String bt;
    @Override
    protected void initData() {
        setTitle("消息详情");
        setBarColor(true);
        b.tvSj.setText(sj);
        b.tvXq.setText(xq);
        b.tvTitle.setText(bt);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        xq=extras.getString("xq");
        sj=extras.getString("sj");
        bt=extras.getString("bt");
    }
}
