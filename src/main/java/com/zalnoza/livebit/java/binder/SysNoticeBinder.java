/*
 * Binds a system notice row showing its date, title and content. Tapping the content area opens
 * the notice detail screen with the same bean.
 */
package com.zalnoza.livebit.java.binder;

import android.content.Context;
import android.view.View;

import com.app.base.adapter.MultiTypeViewBinder;
import com.app.base.adapter.ViewHolder;
import com.app.base.enity.SysNoticeBean;
import com.app.base.utils.StringUtils;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.act.SysNoticeDetailAct;

public class SysNoticeBinder extends MultiTypeViewBinder<SysNoticeBean.ListBean> {

    public SysNoticeBinder(Context context) {
        super(context, R.layout.item_sys_notice_layout);
    }

    @Override
    protected void convert(ViewHolder holder, final SysNoticeBean.ListBean bean, int position) {
        // A null notice is skipped, leaving the row's previous text in place.
        if (bean == null){
            return;
        }
        holder.setText(R.id.dateTV, StringUtils.isEmptyToNull(bean.getDate_time()));
        holder.setText(R.id.notifyNameTV, StringUtils.isEmptyToNull(bean.getTitle()));
        holder.setText(R.id.notifyContentTV, StringUtils.isEmptyToNull(bean.getContent()));

        holder.setOnClickListener(R.id.ll_content_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the whole bean to the detail screen, so it shows exactly what this row was
                // bound with.
                SysNoticeDetailAct.open(mContext, bean);
            }
        });
    }
}
