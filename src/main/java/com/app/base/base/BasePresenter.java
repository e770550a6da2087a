package com.app.base.base;

import io.reactivex.disposables.Disposable;

/**
 * Presenter of the MVP screens. BaseActivity and BaseFragment attach the view after creating the
 * presenter and detach it when they are destroyed, so getView() is null once the screen is gone.
 */
public abstract class BasePresenter<V extends BaseView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    /**
     * Subscribes the presenter to the RxBus events it needs. The screen keeps the returned
     * Disposable and hands it to RxBus.unregister when it is destroyed; null means no subscription.
     */
    public abstract Disposable registerRxBus();
}
