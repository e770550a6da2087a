/*
 * Keeps only the context passed to its constructor and issues no requests. registerRxBus returns
 * null, so nothing needs disposing.
 */
package com.zalnoza.livebit.java.presenter;

import android.content.Context;

import com.zalnoza.livebit.java.contract.MsgListContract;

import io.reactivex.disposables.Disposable;

public class MsgListPresenter extends MsgListContract.Presenter {
    private final Context context;

    public MsgListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }

}
