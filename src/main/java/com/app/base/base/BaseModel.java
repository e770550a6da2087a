package com.app.base.base;

import android.content.Context;

import com.app.base.progress.ObserverResponseListener;
import com.app.base.progress.ProgressObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Model of the MVP screens: runs a request on the io thread and delivers the result on the main
 * thread to the listener through a ProgressObserver, which shows the loading dialog when isDialog
 * is set and lets the user cancel it when cancelable is set.
 */
public class BaseModel {

    /**
     * The transformer (the view's bindLifecycle()) ends the request with the view's lifecycle.
     */
    public <T> void subscribe(Context context, Observable<T> observable, ObserverResponseListener<T> listener,
                              ObservableTransformer<T, T> transformer, boolean isDialog, boolean cancelable) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(transformer)
                .subscribe(new ProgressObserver<T>(context, listener, isDialog, cancelable));
    }

    /**
     * Same as above without a lifecycle binding.
     */
    public <T> void subscribe(Context context, Observable<T> observable, ObserverResponseListener<T> listener,
                              boolean isDialog, boolean cancelable) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<T>(context, listener, isDialog, cancelable));
    }
}
