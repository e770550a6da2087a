/*
 * Loads pages of ranking data through ConcernModel. Each result goes to the view as
 * getRankDataSuccess with the requested page, or as getRankDataError when the request fails or
 * returns a null response or null data. Failures also show a toast.
 */
package com.zalnoza.livebit.java.presenter;

import android.content.Context;

import com.app.base.base.BaseResponse;
import com.app.base.enity.ConcernRankBean;
import com.app.base.progress.ObserverResponseListener;
import com.app.base.utils.ExceptionHandle;
import com.app.base.utils.ToastUtil;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.contract.ConcernRankContract;
import com.zalnoza.livebit.java.model.ConcernModel;

import io.reactivex.disposables.Disposable;

public class ConcernRankPresenter extends ConcernRankContract.Presenter {
    private final Context context;
    private final ConcernModel model;

    public ConcernRankPresenter(Context context) {
        this.context = context;
        model = new ConcernModel();
    }

    @Override
    public void getRankData(int gender, int rankTime, int page, boolean isDialog) {
        // gender, rankTime and page are forwarded in the caller's order, and ConcernModel reorders
        // them for the API. getView() is dereferenced immediately, so a view must be attached.
        model.getRankData(context, gender, rankTime, page, isDialog,
                getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<ConcernRankBean>>() {
                    @Override
                    public void onNext(BaseResponse<ConcernRankBean> listBeanBaseResponse) {
                        // A missing payload shows result_is_null when a context exists, then takes
                        // the same error path as a request failure.
                        if (listBeanBaseResponse == null || listBeanBaseResponse.getData() == null) {
                            if (context != null)
                                ToastUtil.showShortToast(context.getString(R.string.result_is_null));
                            if (getView() != null)
                                getView().getRankDataError();
                        } else {
                            if (getView() != null)
                                getView().getRankDataSuccess(listBeanBaseResponse.getData(), page);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // The message comes from ExceptionHandle.handleException. The view check
                        // follows because getView() is read again here, after the request has
                        // finished.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        if (getView() != null)
                            getView().getRankDataError();
                    }
                });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
