// Stand-in for EasyPay's Alipay module (com.xgr.alipay): a payment service that is not rebuilt here.
// There is no Alipay client behind it: every payment answers failed (unpaid).
package com.xgr.alipay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class AliPay implements IPayStrategy<AlipayInfoImpli> {

    /** The failure code every payment answers with. */
    public static final int CODE_UNAVAILABLE = -1;

    /**
     * Tests only: a test sets this to true to have payments answer success. No app code sets it;
     * it stays false, and payments fail, everywhere else.
     */
    public static boolean paidForTests = false;

    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paidForTests) {
                callback.success();
            } else {
                callback.failed(CODE_UNAVAILABLE, "支付服务不可用");
            }
        });
    }
}
