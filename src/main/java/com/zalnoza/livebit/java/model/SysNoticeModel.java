/*
 * Requests the system notice list and a single notice's detail. Each request is passed to the
 * inherited subscribe with the caller's isDialog flag, lifecycle transformer and listener.
 */
package com.zalnoza.livebit.java.model;

import android.content.Context;

import com.app.base.api.Api;
import com.app.base.base.BaseModel;
import com.app.base.base.BaseResponse;
import com.app.base.enity.SysNoticeBean;
import com.app.base.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class SysNoticeModel extends BaseModel {
    /**
     * 获取系统消息列表
     */
    public <T> void getSysNoticeListData(Context context, boolean isDialog,
                                         ObservableTransformer<BaseResponse<SysNoticeBean>, BaseResponse<SysNoticeBean>> lifecycleTransformer,
                                         ObserverResponseListener<BaseResponse<SysNoticeBean>> listener) {
        // The list endpoint is called with no paging or filter arguments.
        subscribe(context, Api.getApiService().sysNoticeListData(),
                listener, lifecycleTransformer, isDialog, true);
    }

    /**
     * 获取系统消息详情
     */
    public void getSysNoticeDetail(Context context, int noticeId, boolean isDialog,
                                   ObservableTransformer<BaseResponse<SysNoticeBean.ListBean>, BaseResponse<SysNoticeBean.ListBean>> lifecycleTransformer,
                                   ObserverResponseListener<BaseResponse<SysNoticeBean.ListBean>> listener) {
        // The detail response is typed as SysNoticeBean.ListBean, the type nested inside
        // SysNoticeBean, so both endpoints share one model class. The noticeId is passed as is.
        subscribe(context, Api.getApiService().sysNoticeDetail(noticeId),
                listener, lifecycleTransformer, isDialog, true);
    }
}
