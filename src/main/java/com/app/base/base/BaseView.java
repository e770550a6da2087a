/*
 * Contract presenters attach to: click handling and a lifecycle-bound transformer.
 */
package com.app.base.base;

import android.view.View;

import io.reactivex.ObservableTransformer;

public interface BaseView {


    void onClick(View view);

    /**
     * 绑定生命周期
     */
    <T> ObservableTransformer<T, T> bindLifecycle();
}
