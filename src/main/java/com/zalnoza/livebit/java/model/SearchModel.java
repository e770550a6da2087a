/*
 * Sends keyword searches and hot-search-list requests through the inherited subscribe, with
 * results delivered only to the listener the caller passes in.
 */
package com.zalnoza.livebit.java.model;

import android.content.Context;

import com.app.base.api.Api;
import com.app.base.base.BaseModel;
import com.app.base.base.BaseResponse;
import com.app.base.enity.SearchListBean;
import com.app.base.enity.SearchResultBean;
import com.app.base.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class SearchModel extends BaseModel {
    /**
     * 搜索
     */
    public <T> void search(Context context, String key, boolean isDialog,
                           ObservableTransformer<BaseResponse<SearchResultBean>, BaseResponse<SearchResultBean>> lifecycleTransformer,
                           ObserverResponseListener<BaseResponse<SearchResultBean>> listener) {
        // The key is forwarded unchanged; this layer applies no trimming or empty check.
        subscribe(context, Api.getApiService().search(key),
                listener, lifecycleTransformer, isDialog, true);
    }

    /**
     * 热门搜索列表
     */
    public <T> void getHotSearchList(Context context,
                                     ObservableTransformer<BaseResponse<SearchListBean>, BaseResponse<SearchListBean>> lifecycleTransformer,
                                     ObserverResponseListener<BaseResponse<SearchListBean>> listener) {
        // True is fixed where search forwards isDialog, so callers of the hot list cannot switch
        // that option off.
        subscribe(context, Api.getApiService().getHotSearchList(),
                listener, lifecycleTransformer, true, true);
    }
}
