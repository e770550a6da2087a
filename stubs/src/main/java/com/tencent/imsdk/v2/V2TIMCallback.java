// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the real SDK needs Tencent's IM cloud and a native library
// that can't run here. Result of a call that returns no value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
