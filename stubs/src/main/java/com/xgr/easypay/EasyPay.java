// Stand-in for EasyPay (com.xgr.easypay): a payment service that is not rebuilt here.
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.callback.IPayCallback;

public final class EasyPay {

    private EasyPay() {
    }

    /** Pays for payInfo the strategy's way; the outcome goes to callback. */
    public static <T> void pay(IPayStrategy<T> strategy, Activity activity, T payInfo, IPayCallback callback) {
        strategy.pay(activity, payInfo, callback);
    }
}
