/*
 * Holds the context it is given and makes no requests. registerRxBus returns null, so there is no
 * bus subscription to dispose.
 */
package com.zalnoza.livebit.java.presenter;

import android.content.Context;

import com.zalnoza.livebit.java.contract.ConcernHomeContract;

import io.reactivex.disposables.Disposable;

public class ConcernHomePresenter extends ConcernHomeContract.Presenter {
    private final Context context;

    public ConcernHomePresenter(Context context) {
        this.context = context;
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
