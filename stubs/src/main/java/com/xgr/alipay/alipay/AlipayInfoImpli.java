// Stand-in for EasyPay's Alipay module (com.xgr.alipay): a payment service that is not rebuilt here.
package com.xgr.alipay.alipay;

public class AlipayInfoImpli {

    /** The signed order string the server returned. */
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
