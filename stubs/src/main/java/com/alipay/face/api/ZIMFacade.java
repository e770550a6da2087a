// Stand-in for Alipay face verification (com.alipay.face.api): a sign-in service that is not rebuilt here.
// There is no face-check service behind it: every verification answers "not passed", never code 1000.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ZIMFacade {

    /** The answer of every check: the verification service is not available. */
    public static final int CODE_UNAVAILABLE = 1001;

    ZIMFacade() {
    }

    /** Describes this device to the server that starts a verification. */
    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"model\":\"" + Build.MODEL + "\",\"osVersion\":\""
                + Build.VERSION.RELEASE + "\",\"appName\":\"" + context.getPackageName() + "\"}";
    }

    /** Answers on the main thread that the check did not pass. */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_UNAVAILABLE;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
