/*
 * Wraps two user-directed API calls: fetching a user's live status and adding a user to the
 * blacklist. Each call is handed to the inherited subscribe together with the caller's lifecycle
 * transformer and response listener.
 */
package com.zalnoza.livebit.java.model;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.base.api.Api;
import com.app.base.base.BaseModel;
import com.app.base.base.BaseResponse;
import com.app.base.enity.UserLiveStatusBean;
import com.app.base.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class ChatModel extends BaseModel {
    /**
     * 获取用户信息
     */
    public void getUserInfo(Context context, String targetUserId,
                            ObservableTransformer<BaseResponse<UserLiveStatusBean>, BaseResponse<UserLiveStatusBean>> lifecycleTransformer,
                            ObserverResponseListener<BaseResponse<UserLiveStatusBean>> listener) {
        // False goes in the slot where the other models forward a caller-chosen isDialog flag, so
        // neither chat call lets the caller pick that option. The trailing true matches the other
        // models.
        subscribe(context, Api.getApiService().getUserInfo(targetUserId),
                listener, lifecycleTransformer, false, true);
    }

    /**
     * 加入黑名单
     */
    public void joinBlacklist(Context context, String targetUserId,
                              ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> lifecycleTransformer,
                              ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        subscribe(context, Api.getApiService().joinBlacklist(targetUserId),
                listener, lifecycleTransformer, false, true);
    }
}
