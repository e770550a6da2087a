// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the real SDK needs Tencent's IM cloud and a native library
// that can't run here. Result of a legacy call that returns a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
