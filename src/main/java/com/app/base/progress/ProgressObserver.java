/*
 * Observes an API Observable, shows an optional loading dialog while the request runs, and turns
 * each item into a call on the ObserverResponseListener. onSubscribe stores the Disposable and
 * posts a show message; onComplete and onError post a dismiss message and drop the handler.
 * Cancelling the dialog returns through onCancelProgress, which disposes the subscription.
 * BaseResponse items are sorted by code: positive codes succeed, -14 clears the stored token and
 * opens the login screen, -102 broadcasts an upgrade event, and any other code becomes a
 * ServerException.
 */
package com.app.base.progress;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.app.base.base.BaseResponse;
import com.app.base.enity.RxBusUpdateEvent;
import com.app.base.utils.ExceptionHandle;
import com.app.base.utils.SharedPreferencesUtils;
import com.app.base.utils.ToastUtil;
import com.kw.rxbus.RxBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ProgressObserver<T> implements Observer<T>, ProgressCancelListener {
    private ObserverResponseListener listener;
    private ProgressDialog2Handler mProgressDialogHandler;
    private Context context;
    private Disposable d;
    private final static String TAG = "ProgressObserver____ ";


    /**
     * With progress false no handler exists and every dialog call is skipped; needClickCancel
     * decides whether the dialog can be cancelled and so whether onCancelProgress can run.
     */
    public ProgressObserver(Context context, ObserverResponseListener listener,
                            boolean progress, boolean needClickCancel) {
        this.listener = listener;
        this.context = context;
        if (progress) {
            mProgressDialogHandler = new ProgressDialog2Handler(context, this, needClickCancel);
        }
    }


    /**
     * Needs progress to have been true, because the handler is null otherwise; call it before
     * subscribing, since the dialog reads its title only when built.
     */
    public ProgressObserver<T> setProgressDialogTitle(String titleText) {
        mProgressDialogHandler.setDialogTitleText(titleText);
        return this;
    }

    //显示Dialog
    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialog2Handler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    //隐藏Dialog
    private void dismissProgressDialog() {
        // The handler is cleared after the dismiss, so a later dismiss or show does nothing.
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialog2Handler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            mProgressDialogHandler = null;
        }
    }



    /**
     * 流开始，显示加载框
     */
    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
        Log.v(TAG, "onSubscribe: ");
        showProgressDialog();

    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) t;
            // Code 0 matches none of the first three branches and goes to the ServerException
            // branch; codes -14 and -102 never reach the listener.
            if (response.getCode() > 0) {
                listener.onNext(t);
            } else if (response.getCode() == -14) {
                // The stored pref_token is overwritten. FLAG_ACTIVITY_NEW_TASK is required to
                // start an activity from a context that is not an Activity.
                SharedPreferencesUtils.setStringValue(context, "pref_token", "");
                ToastUtil.showShortToast(response.getMsg());
                Intent intent = new Intent();
                intent.setClassName(context, "com.zalnoza.livebit.ui.login.LoginActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (response.getCode() == -102) {
                RxBusUpdateEvent<Object> rxBusUpdateEvent = new RxBusUpdateEvent<>(RxBusUpdateEvent.APP_CHECK_UPGRADE);
                rxBusUpdateEvent.obj = response.getMsg();
                RxBus.getInstance().send(rxBusUpdateEvent);
            } else {
                ExceptionHandle.ServerException exception = new ExceptionHandle.ServerException(new Exception(), response.getCode());
                exception.code = response.getCode();
                exception.message = response.getMsg();
                listener.onError(exception);
            }
        } else if (t instanceof ResponseBody) {
            listener.onNext(t);
        } else {
            // Any other item type is reported as code -1 with an unknown-error message.
            ExceptionHandle.ServerException exception = new
                    ExceptionHandle.ServerException(new Exception(), -1);
            exception.code = -1;
            exception.message = "未知错误";
            listener.onError(exception);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The listener gets a ResponeThrowable as it is, or the error wrapped with code 1000; a
        // toast is then chosen by exception type, with a generic failure text for the rest.
        dismissProgressDialog();
        Log.e(TAG, "onError: ");
        e.printStackTrace();
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            listener.onError((ExceptionHandle.ResponeThrowable) e);
        } else {
            listener.onError(
                    new ExceptionHandle.ResponeThrowable(e, 1000));
        }
        if (e instanceof UnknownHostException) {
            //网络异常
            ToastUtil.showLongToast( "请打开网络");
        } else if (e instanceof SocketTimeoutException) {
            //服务器超时
            ToastUtil.showLongToast( "请求超时");
        } else if (e instanceof ConnectException) {
            //服务器异常
            ToastUtil.showLongToast(  "连接失败");
        }else if(e instanceof HttpException){
            //服务器异常
            ToastUtil.showLongToast(  "请求超时");
        }
        else {
            ToastUtil.showLongToast( "请求失败");
        }
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        Log.v(TAG, "onComplete: ");
    }

    @Override
    public void onCancelProgress() {
        Log.v(TAG, "requestCancel: ");
        //如果正在请求, 关闭它
        if (!d.isDisposed()) {
            d.dispose();
        }
    }
}
