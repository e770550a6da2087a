/*
 * Drives a follow-list view through ConcernModel: it loads pages of followed users and unfollows a
 * user, passing the view's lifecycle transformer to each request. Loading reports success or error
 * to the view and echoes the requested page. Unfollowing reports only success to the view and
 * otherwise just shows a toast.
 */
package com.zalnoza.livebit.java.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.base.base.BaseResponse;
import com.app.base.enity.ConcernListBean;
import com.app.base.progress.ObserverResponseListener;
import com.app.base.utils.ExceptionHandle;
import com.app.base.utils.ToastUtil;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.contract.ConcernListContract;
import com.zalnoza.livebit.java.model.ConcernModel;

import io.reactivex.disposables.Disposable;

public class ConcernListPresenter extends ConcernListContract.Presenter {
    private final Context context;
    private final ConcernModel model;

    public ConcernListPresenter(Context context) {
        this.context = context;
        model = new ConcernModel();
    }

    @Override
    public void getConcernListData(int followStatus, int page, boolean isDialog) {
        // As with each request here, getView() is dereferenced before any check, so a view must be
        // attached when this is called.
        model.getConcernListData(context, followStatus, page, isDialog,
                getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<ConcernListBean>>() {
                    @Override
                    public void onNext(BaseResponse<ConcernListBean> listBeanBaseResponse) {
                        if (listBeanBaseResponse == null || listBeanBaseResponse.getData() == null) {
                            if (context != null)
                                ToastUtil.showShortToast(context.getString(R.string.result_is_null));
                            if (getView() != null)
                                getView().getConcernListDataError();
                        } else {
                            if (getView() != null)
                                getView().getConcernListDataSuccess(listBeanBaseResponse.getData(), page);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        if (getView() != null)
                            getView().getConcernListDataError();
                    }
                });
    }

    @Override
    public void cancelConcern(int targetUserId, int postion, boolean isDialog) {
        model.cancelConcern(context, targetUserId, isDialog,
                getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> listBeanBaseResponse) {
                        // Only a null response is a failure here. A null data field still counts
                        // as success, since the JSONObject payload is never read.
                        if (listBeanBaseResponse == null) {
                            if (context != null)
                                ToastUtil.showShortToast(context.getString(R.string.result_is_null));
                        } else {
                            if (getView() != null)
                                getView().cancelConcernSuccess(targetUserId, postion);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A failed unfollow only shows the handled error message; the view gets no
                        // error callback.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    }
                });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
