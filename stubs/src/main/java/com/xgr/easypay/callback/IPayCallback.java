// Stand-in for EasyPay (com.xgr.easypay): a payment service that is not rebuilt here.
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}
