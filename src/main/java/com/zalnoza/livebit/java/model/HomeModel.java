/*
 * Fetches home page data through the inherited subscribe in two ways: one routed through a
 * caller-supplied lifecycle transformer, and one using the overload without it.
 */
package com.zalnoza.livebit.java.model;

import android.content.Context;

import com.app.base.api.Api;
import com.app.base.base.BaseModel;
import com.app.base.base.BaseResponse;
import com.app.base.enity.HomeDataBean;
import com.app.base.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class HomeModel extends BaseModel {
    /**
     * 获取首页数据
     */
    public void getHomeData(Context context, boolean isDialog,
                            ObservableTransformer<BaseResponse<HomeDataBean>, BaseResponse<HomeDataBean>> lifecycleTransformer,
                            ObserverResponseListener<BaseResponse<HomeDataBean>> listener) {
        subscribe(context, Api.getApiService().getHomeData(),
                listener, lifecycleTransformer, isDialog, true);
    }

    /**
     * 获取首页数据（不绑定生命周期）
     */
    public void getNewHomeData(Context context, boolean isDialog,
                               ObserverResponseListener<BaseResponse<HomeDataBean>> listener) {
        // This uses the same endpoint as getHomeData, but the shorter subscribe overload takes no
        // transformer, so the caller needs no view to supply one.
        subscribe(context, Api.getApiService().getHomeData(),
                listener, isDialog, true);
    }
}
