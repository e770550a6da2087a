/*
 * Receives ProgressObserver's result: the accepted item, or a ResponeThrowable for server or
 * network failure.
 */
package com.app.base.progress;

import com.app.base.utils.ExceptionHandle;

/**
 * @des  成功还是失败结果监听
 */

public interface ObserverResponseListener<T> {
    void onNext(T t);
    void onError(ExceptionHandle.ResponeThrowable throwable);

}
