/*
 * Base for fragments that build their view from a ViewBinding and attach a presenter and a view.
 * onCreateView creates and wires the presenter and registers its RxBus subscription; when lazy
 * loading is off it runs init at once, otherwise init waits for the first onResume or for the
 * fragment to be unhidden. The isLoad flag runs init once per view, and onDestroyView resets it,
 * unregisters the subscription and detaches the view.
 */
package com.app.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kw.rxbus.RxBus;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.disposables.Disposable;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends RxFragment {
    /**
     * Survives view recreation: onDestroyView detaches the presenter but does not clear it, so a
     * new view reuses the same presenter and registers a fresh subscription.
     */
    private P presenter;
    protected boolean mIsVisible;
    /**
     * True once init has run for the current view; onDestroyView resets it.
     */
    private boolean isLoad = false;

    public View rootView;

    private V view;
    Disposable disposable;
    public Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewBinding binding = getViewBinding(inflater, container);
        rootView = binding.getRoot();
        mContext = getActivity();
        if (null == presenter) {
            presenter = createPresenter();
        }
        if (null != presenter) {
            disposable = presenter.registerRxBus();
        }
        if (null == view) {
            view = createView();
        }
        if (null != presenter && null != view) {
            presenter.attachView(view);
        }
        if (!isLazyLoad()) {
            tryLoad();
        }
        return rootView;
    }


    public abstract P createPresenter();

    public abstract V createView();

    public abstract ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void init();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoad = false;
        if (null != presenter) {
            if (null != disposable) {
                RxBus.getInstance().unregister(disposable);
            }
            presenter.detachView();
        }
    }

    protected boolean isLazyLoad() {
        //统一设置为true，可保证 onResume 当前正在显示的页面始终会被调用
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoad()) {
            tryLoad();
        }
    }


    /**
     * Ensures init runs once per view even though onResume and onHiddenChanged can both call this
     * method.
     */
    private void tryLoad() {
        if (!isLoad) {
            init();
            isLoad = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public P getPresenter() {
        return presenter;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isLazyLoad()) {//当前页面可见时，才处理数据加载
            tryLoad();
        }
        // mIsVisible starts false and follows only hide and show changes, not resume or pause.
        if (!hidden) {
            mIsVisible = true;
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
    }


    protected void onInvisible() {
    }
}
