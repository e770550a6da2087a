/*
 * Connects a chat screen's view to ChatModel. Each request method passes the view's lifecycle
 * transformer and an anonymous listener, and that listener maps the response to one success or
 * error callback on the view, with a toast on failure. A null response or null data is handled as
 * an error, the same as a thrown request failure. Only the context given at construction is shared
 * between calls.
 */
package com.zalnoza.livebit.java.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.base.base.BaseResponse;
import com.app.base.enity.UserLiveStatusBean;
import com.app.base.progress.ObserverResponseListener;
import com.app.base.utils.ExceptionHandle;
import com.app.base.utils.ToastUtil;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.contract.ChatContract;
import com.zalnoza.livebit.java.model.ChatModel;

import io.reactivex.disposables.Disposable;

public class ChatPresenter extends ChatContract.Presenter {
    private final Context context;
    private final ChatModel model;

    public ChatPresenter(Context context) {
        this.context = context;
        model = new ChatModel();
    }

    @Override
    public void getUserInfo(String targetUserId) {
        // getView() is dereferenced here without a check, so this must be called while a view is
        // attached. The callbacks re-check it because it is read again when the response arrives.
        model.getUserInfo(context, targetUserId,
                getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<UserLiveStatusBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserLiveStatusBean> listBeanBaseResponse) {
                        // A null payload counts as failure: the result_is_null string is toasted
                        // when a context exists, and then the view gets its error callback.
                        if (listBeanBaseResponse == null || listBeanBaseResponse.getData() == null) {
                            if (context != null)
                                ToastUtil.showShortToast(context.getString(R.string.result_is_null));
                            if (getView() != null)
                                getView().getUserLiveStatusError();
                        } else {
                            if (getView() != null)
                                getView().getUserLiveStatusSuccess(listBeanBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // The toast text comes from the message of
                        // ExceptionHandle.handleException; no context is needed here, unlike the
                        // null-result branch.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        if (getView() != null)
                            getView().getUserLiveStatusError();
                    }
                });
    }

    @Override
    public void joinBlacklist(String targetUserId) {
        model.joinBlacklist(context, targetUserId,
                getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> listBeanBaseResponse) {
                        // Success still requires non-null data, although only
                        // joinBlacklistSuccess() is called and the JSONObject itself is not handed
                        // to the view.
                        if (listBeanBaseResponse == null || listBeanBaseResponse.getData() == null) {
                            if (context != null)
                                ToastUtil.showShortToast(context.getString(R.string.result_is_null));
                            if (getView() != null)
                                getView().joinBlacklistError();
                        } else {
                            if (getView() != null)
                                getView().joinBlacklistSuccess();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        if (getView() != null)
                            getView().joinBlacklistError();
                    }
                });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
