// Stand-in for Alipay face verification (com.alipay.face.api): a sign-in service that is not rebuilt here.
package com.alipay.face.api;

import android.content.Context;

public final class ZIMFacadeBuilder {

    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
