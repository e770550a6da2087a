// Stand-in for EasyPay (com.xgr.easypay): a payment service that is not rebuilt here.
// One way of paying (e.g. Alipay) for an order described by T.
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.callback.IPayCallback;

public interface IPayStrategy<T> {
    void pay(Activity activity, T payInfo, IPayCallback callback);
}
