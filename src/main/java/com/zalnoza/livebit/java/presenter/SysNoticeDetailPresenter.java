/*
 * Loads one system notice by id through SysNoticeModel and reports the result to the contract's
 * view. getSysNoticeDetail passes the context, id, isDialog flag, the view's bindLifecycle value
 * and an anonymous listener to the model. The listener sends non-null data to
 * getSysNoticeDetailSuccess; a null response, null data or an error shows a short toast and calls
 * getSysNoticeDetailError. The view must be attached when the request starts, while the callbacks
 * recheck getView for null.
 */
package com.zalnoza.livebit.java.presenter;

import android.content.Context;

import com.app.base.base.BaseResponse;
import com.app.base.enity.SysNoticeBean;
import com.app.base.progress.ObserverResponseListener;
import com.app.base.utils.ExceptionHandle;
import com.app.base.utils.ToastUtil;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.contract.SysNoticeDetailContract;
import com.zalnoza.livebit.java.model.SysNoticeModel;

import io.reactivex.disposables.Disposable;

public class SysNoticeDetailPresenter extends SysNoticeDetailContract.Presenter {

    private final SysNoticeModel model;
    /**
     * Used for the model call and for the toast text when data is null.
     */
    private final Context context;

    public SysNoticeDetailPresenter(Context context) {
        this.context = context;
        model = new SysNoticeModel();
    }

    @Override
    public Disposable registerRxBus() {
        // Returns null, so this presenter creates no RxBus subscription for the caller to dispose.
        return null;
    }

    @Override
    public void getSysNoticeDetail(int id, boolean isDialog) {
        // getView() is used here without a null check, so call this only while a view is attached.
        model.getSysNoticeDetail(context, id, isDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<SysNoticeBean.ListBean>>() {
            @Override
            public void onNext(BaseResponse<SysNoticeBean.ListBean> demoBaseResponse) {
                // Success needs both a non-null response and non-null data inside it.
                if (demoBaseResponse != null && demoBaseResponse.getData() != null) {
                    if (getView() != null) {
                        getView().getSysNoticeDetailSuccess(demoBaseResponse.getData());
                    }
                } else {
                    if (context != null) {
                        // The null-data case shows a fixed string resource, whereas onError shows
                        // the handled exception's message.
                        ToastUtil.showShortToast(context.getString(R.string.result_is_null));
                    }
                    if (getView() != null) {
                        getView().getSysNoticeDetailError();
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // The throwable goes through handleException before its message is shown.
                ExceptionHandle.ResponeThrowable e = ExceptionHandle.handleException(responeThrowable);
                ToastUtil.showShortToast(e.message);
                if (getView() != null) {
                    getView().getSysNoticeDetailError();
                }
            }

        });
    }

}
