/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable. Most calls
 * POST to a fixed path, and their decoded body arrives wrapped in BaseResponse with a typed
 * payload. Calls that send parameters are form-encoded, so each @Field becomes a name/value pair
 * in the body. Follow, unfollow and blacklist actions take a raw fastjson JSONObject payload
 * instead of a typed bean. downloadFile skips both the base URL and BaseResponse and streams the
 * body of any full URL.
 */
package com.app.base.api;

import com.alibaba.fastjson.JSONObject;
import com.app.base.base.BaseResponse;
import com.app.base.enity.ConcernListBean;
import com.app.base.enity.ConcernRankBean;
import com.app.base.enity.HomeDataBean;
import com.app.base.enity.SearchListBean;
import com.app.base.enity.SearchResultBean;
import com.app.base.enity.SysNoticeBean;
import com.app.base.enity.UserLiveStatusBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 关注列表
     */
    @FormUrlEncoded
    @POST("/api/6088c20b26dc1")
    Observable<BaseResponse<ConcernListBean>> getConcernListData(@Field("page") int pageNumber, @Field("type") int type);


    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("/api/608a140546c23")
    Observable<BaseResponse<JSONObject>> cancelConcernUser(@Field("user_id") int userId);


    /**
     * 关注排行榜
     */
    @FormUrlEncoded
    @POST("/api/608a186a97802")
    Observable<BaseResponse<ConcernRankBean>> concernRankListData(@Field("page") int pageNumber, @Field("rankTime") int rankTime, @Field("gender") int gender);


    /**
     * 关注用户
     */
    @FormUrlEncoded
    @POST("/api/6088c10a77122")
    Observable<BaseResponse<JSONObject>> concernUser(@Field("user_id") int userId);


    /**
     * 获取首页数据
     */
    @POST("/api/6089078ecb69c")
    Observable<BaseResponse<HomeDataBean>> getHomeData();


    /**
     * 系统通知列表
     */
    @POST("/api/6088c7e8c2c95")
    Observable<BaseResponse<SysNoticeBean>> sysNoticeListData();

    /**
     * 系统通知详情
     */
    @FormUrlEncoded
    @POST("/api/6088c81e9eaf5")
    Observable<BaseResponse<SysNoticeBean.ListBean>> sysNoticeDetail(@Field("id") int id);


    /**
     * 加入黑名单
     */
    @FormUrlEncoded
    @POST("/api/6088c727ca347")
    Observable<BaseResponse<JSONObject>> joinBlacklist(@Field("user_id") String anchorId);


    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("/api/6094d2f2420e1")
    Observable<BaseResponse<SearchResultBean>> search(@Field("keyword") String keyword);


    /**
     * 热词搜索列表
     */
    @POST("/api/6094d27534c26")
    Observable<BaseResponse<SearchListBean>> getHotSearchList();


    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/api/6094f8dfb0279")
    Observable<BaseResponse<UserLiveStatusBean>> getUserInfo(@Field("user_id") String userId);


    /**
     * 下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

}
