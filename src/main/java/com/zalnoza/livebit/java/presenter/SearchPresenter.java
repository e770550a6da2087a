/*
 * Runs keyword searches and loads the hot search list through SearchModel, each bound to the
 * view's lifecycle transformer. Results go to the view only on success. A null response or null
 * data shows result_is_null, a failed request shows the handled error message, and in neither case
 * is the view notified.
 */
package com.zalnoza.livebit.java.presenter;

import android.content.Context;

import com.app.base.base.BaseResponse;
import com.app.base.enity.SearchListBean;
import com.app.base.enity.SearchResultBean;
import com.app.base.progress.ObserverResponseListener;
import com.app.base.utils.ExceptionHandle;
import com.app.base.utils.ToastUtil;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.contract.SearchContract;
import com.zalnoza.livebit.java.model.SearchModel;

import io.reactivex.disposables.Disposable;

public class SearchPresenter extends SearchContract.Presenter {
    private final Context context;
    private final SearchModel model;

    public SearchPresenter(Context context) {
        this.context = context;
        model = new SearchModel();
    }

    @Override
    public void search(String key, boolean isDialog) {
        // getView() is dereferenced before the request, so a view must be attached; the key is
        // passed through without validation.
        model.search(context, key, isDialog,
                getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<SearchResultBean>>() {
                    @Override
                    public void onNext(BaseResponse<SearchResultBean> listBeanBaseResponse) {
                        // A missing payload only produces a toast, so the view sees neither
                        // success nor error for this search.
                        if (listBeanBaseResponse == null || listBeanBaseResponse.getData() == null) {
                            if (context != null)
                                ToastUtil.showShortToast(context.getString(R.string.result_is_null));
                        } else {
                            if (getView() != null)
                                getView().searchSuccess(listBeanBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Request failures likewise end with the toast alone.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    }
                });
    }

    @Override
    public void getHotSearchList() {
        // There is no isDialog parameter here because SearchModel fixes that argument to true for
        // the hot list.
        model.getHotSearchList(context,
                getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<SearchListBean>>() {
                    @Override
                    public void onNext(BaseResponse<SearchListBean> listBeanBaseResponse) {
                        if (listBeanBaseResponse == null || listBeanBaseResponse.getData() == null) {
                            if (context != null)
                                ToastUtil.showShortToast(context.getString(R.string.result_is_null));
                        } else {
                            // The view receives the SearchListBean only when both the response and
                            // its data are non-null.
                            if (getView() != null)
                                getView().getHotSearchListSuccess(listBeanBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // As with search, a failed hot-list request only shows the handled message
                        // and never reaches the view.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    }
                });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
