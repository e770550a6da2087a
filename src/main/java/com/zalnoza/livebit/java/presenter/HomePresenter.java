/*
 * Loads home page data through HomeModel along two routes. getHomeData binds the request to the
 * view's lifecycle and reports to the view, while getNewHomeData skips the view entirely and
 * reports to a Datalistener the caller supplies. Both treat a null response or null data as an
 * error and toast result_is_null in that case, and both toast the handled message when a request
 * fails.
 */
package com.zalnoza.livebit.java.presenter;

import android.content.Context;

import com.app.base.base.BaseResponse;
import com.app.base.enity.HomeDataBean;
import com.app.base.progress.ObserverResponseListener;
import com.app.base.utils.ExceptionHandle;
import com.app.base.utils.ToastUtil;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.contract.HomeContract;
import com.zalnoza.livebit.java.model.HomeModel;

import io.reactivex.disposables.Disposable;

public class HomePresenter extends HomeContract.Presenter {
    private final Context context;
    private final HomeModel model;

    public HomePresenter(Context context) {
        this.context = context;
        model = new HomeModel();
    }

    @Override
    public void getHomeData(boolean isDialog) {
        // getView() is dereferenced before the request starts, so this route needs an attached
        // view.
        model.getHomeData(context, isDialog,
                getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<HomeDataBean>>() {
                    @Override
                    public void onNext(BaseResponse<HomeDataBean> listBeanBaseResponse) {
                        if (listBeanBaseResponse == null || listBeanBaseResponse.getData() == null) {
                            if (context != null)
                                ToastUtil.showShortToast(context.getString(R.string.result_is_null));
                            if (getView() != null)
                                getView().getHomeDataError();
                        } else {
                            if (getView() != null)
                                getView().getHomeDataSuccess(listBeanBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        if (getView() != null)
                            getView().getHomeDataError();
                    }
                });
    }

    @Override
    public void getNewHomeData(boolean isDialog, Datalistener datalistener) {
        // No getView() call is made on this path, so it works without an attached view. The model
        // uses the subscribe overload that takes no lifecycle transformer.
        model.getNewHomeData(context, isDialog, new ObserverResponseListener<BaseResponse<HomeDataBean>>() {
            @Override
            public void onNext(BaseResponse<HomeDataBean> listBeanBaseResponse) {
                if (listBeanBaseResponse == null || listBeanBaseResponse.getData() == null) {
                    if (context != null)
                        ToastUtil.showShortToast(context.getString(R.string.result_is_null));
                    // A null datalistener is allowed: the toast still appears, but the result is
                    // dropped.
                    if (datalistener != null)
                        datalistener.getHomeDataError();
                } else {
                    if (datalistener != null)
                        datalistener.getHomeDataSuccess(listBeanBaseResponse.getData());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // As on the view route, the failure message comes from
                // ExceptionHandle.handleException before the listener is told.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                if (datalistener != null)
                    datalistener.getHomeDataError();
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }

    /**
     * Callback pair for getNewHomeData. Each onNext calls exactly one of the two methods: success
     * with the non-null HomeDataBean, or error for a null payload. A failed request also calls
     * error.
     */
    public interface Datalistener {
        void getHomeDataSuccess(HomeDataBean homeDataBean);

        void getHomeDataError();
    }
}
