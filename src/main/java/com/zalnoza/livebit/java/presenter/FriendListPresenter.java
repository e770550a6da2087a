/*
 * Fetches the friend list from the V2TIMManager friendship manager instead of the app API. The
 * call starts on a new thread, and each outcome is posted to the main looper, where the view
 * receives the list or an error callback. No lifecycle transformer is involved; the view is
 * null-checked when each posted task runs.
 */
package com.zalnoza.livebit.java.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.app.base.utils.ToastUtil;
import com.zalnoza.livebit.java.contract.FriendListContract;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FriendListPresenter extends FriendListContract.Presenter {
    private final Context context;

    public FriendListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getFriendListData() {
        // A fresh thread is started for each call. It only issues the request, and the results
        // come back through the callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMFriendInfo> infoList) {
                        List<V2TIMFriendInfo> Infos = infoList;
                        // Results are posted to the main looper so the view update runs on the UI
                        // thread, whatever thread invoked onSuccess.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                if (getView() != null)
                                    getView().getFriendListDataSuccess(Infos);
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String desc) {
                        // The error path is posted the same way, so both the toast of desc and the
                        // view callback run on the main thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                ToastUtil.showShortToast(desc);
                                if (getView() != null)
                                    getView().getFriendListDataError();
                            }
                        });
                    }
                });
            }
        }).start();
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
