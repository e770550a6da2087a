/*
 * Loads the system notice list through SysNoticeModel and reports the result to the contract's
 * view. getSysNoticeListData hands the context, isDialog flag, the view's bindLifecycle value and
 * an anonymous listener to the model. Non-null data goes to getSysNoticeListDataSuccess. A null
 * response, null data or an error shows a toast and calls getSysNoticeListDataError. The view must
 * be attached when the call starts, and the callbacks check getView for null before using it.
 */
package com.zalnoza.livebit.java.presenter;

import android.content.Context;

import com.app.base.base.BaseResponse;
import com.app.base.enity.SysNoticeBean;
import com.app.base.progress.ObserverResponseListener;
import com.app.base.utils.ExceptionHandle;
import com.app.base.utils.ToastUtil;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.contract.SysNoticeListContract;
import com.zalnoza.livebit.java.model.SysNoticeModel;

import io.reactivex.disposables.Disposable;

public class SysNoticeListPresenter extends SysNoticeListContract.Presenter {

    private final SysNoticeModel model;
    private final Context context;

    public SysNoticeListPresenter(Context context) {
        this.context = context;
        model = new SysNoticeModel();
    }

    @Override
    public Disposable registerRxBus() {
        // Returns null, so no RxBus subscription is created here.
        return null;
    }

    @Override
    public void getSysNoticeListData(boolean isDialog) {
        // getView() is called without a null check, so a view must be attached when this runs.
        model.getSysNoticeListData(context, isDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<SysNoticeBean>>() {
            @Override
            public void onNext(BaseResponse<SysNoticeBean> demoBaseResponse) {
                // A response whose data is null counts as a failure, just like a null response.
                if (demoBaseResponse != null && demoBaseResponse.getData() != null) {
                    if (getView() != null) {
                        getView().getSysNoticeListDataSuccess(demoBaseResponse.getData());
                    }
                } else {
                    if (context != null) {
                        // Shows a fixed resource string; the error path shows the exception's
                        // message instead.
                        ToastUtil.showShortToast(context.getString(R.string.result_is_null));
                    }
                    if (getView() != null) {
                        getView().getSysNoticeListDataError();
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // The message comes from the throwable returned by handleException.
                ExceptionHandle.ResponeThrowable e = ExceptionHandle.handleException(responeThrowable);
                ToastUtil.showShortToast(e.message);
                if (getView() != null) {
                    getView().getSysNoticeListDataError();
                }
            }

        });
    }

}
