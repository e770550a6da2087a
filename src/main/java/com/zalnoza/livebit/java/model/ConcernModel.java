/*
 * Issues three relationship requests: a paged follow list, a paged ranking list, and unfollowing a
 * user. Each is turned into an API observable and passed to the inherited subscribe with the
 * caller's isDialog flag, lifecycle transformer and listener, and results arrive only through that
 * listener.
 */
package com.zalnoza.livebit.java.model;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.base.api.Api;
import com.app.base.base.BaseModel;
import com.app.base.base.BaseResponse;
import com.app.base.enity.ConcernListBean;
import com.app.base.enity.ConcernRankBean;
import com.app.base.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class ConcernModel extends BaseModel {
    /**
     * 获取关注列表数据
     */
    public <T> void getConcernListData(Context context, int followStatus, int page, boolean isDialog,
                                       ObservableTransformer<BaseResponse<ConcernListBean>, BaseResponse<ConcernListBean>> lifecycleTransformer,
                                       ObserverResponseListener<BaseResponse<ConcernListBean>> listener) {
        // Argument order flips here. The method takes followStatus before page, but the API call
        // receives page first; for example, followStatus 1 and page 3 become getConcernListData(3,
        // 1).
        subscribe(context, Api.getApiService().getConcernListData(page, followStatus),
                listener, lifecycleTransformer, isDialog, true);
    }

    /**
     * 获取排行榜数据
     */
    public <T> void getRankData(Context context, int gender, int rankTime,
                                int page, boolean isDialog,
                                ObservableTransformer<BaseResponse<ConcernRankBean>, BaseResponse<ConcernRankBean>> lifecycleTransformer,
                                ObserverResponseListener<BaseResponse<ConcernRankBean>> listener) {
        // The API expects the reverse of this method's order, so gender, rankTime and page arrive
        // as page, rankTime, gender. A call with gender 2, rankTime 1 and page 5 sends (5, 1, 2).
        subscribe(context, Api.getApiService().concernRankListData(page, rankTime, gender),
                listener, lifecycleTransformer, isDialog, true);
    }

    /**
     * 取消关注
     */
    public <T> void cancelConcern(Context context, int targetUserId, boolean isDialog,
                                  ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> lifecycleTransformer,
                                  ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        subscribe(context, Api.getApiService().cancelConcernUser(targetUserId),
                listener, lifecycleTransformer, isDialog, true);
    }
}
