/*
 * Shows the user's follow list in a pull-to-refresh RecyclerView, loads it page by page through
 * the presenter, and removes a row when unfollowing succeeds. Setup is lazy: onResume runs init
 * once per view, which builds the adapter and requests page 0 with a progress dialog.
 * Pull-to-refresh starts again from page 0, and load-more requests page + 1. The success callback
 * advances page and keeps load-more enabled while fewer items are shown than the server's count.
 * Tapping an item opens a user detail screen with the follow's id.
 */
package com.zalnoza.livebit.java.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.base.decoration.LinearItemDecoration;
import com.app.base.enity.ConcernListBean;
import com.app.base.enity.ConcernUserBean;
import com.blankj.utilcode.util.CollectionUtils;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.binder.ConcernUserBinder;
import com.zalnoza.livebit.java.contract.ConcernListContract;
import com.zalnoza.livebit.java.databinding.FragConcernListBinding;
import com.zalnoza.livebit.java.presenter.ConcernListPresenter;
import com.kw.rxbus.RxBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 关注列表fragment
 */
public class ConcernListFragment extends Fragment implements ConcernListContract.View, ConcernUserBinder.ConcernListItemListener {
    private FragConcernListBinding binding;
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private ConcernListContract.View view;
    private ConcernListContract.Presenter presenter;
    private boolean isLoad = false;

    private MultiTypeAdapter concernAdapter;
    private Items concernBeans;
    /**
     * The same list type is passed to every getConcernListData call.
     */
    private final int type = 2;
    /**
     * Reset to 0 on refresh and raised by one for each non-empty page received; load-more requests
     * page + 1.
     */
    private int page = 0;
    private Disposable disposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragConcernListBinding.inflate(inflater, container, false);
        if (presenter == null) {
            presenter = new ConcernListPresenter(getContext());
        }
        // A new RxBus subscription is taken for each view and released in onDestroyView.
        disposable = presenter.registerRxBus();
        if (view == null) {
            view = this;
        }
        presenter.attachView(view);
        if (!isLazyLoad()) {
            tryLoad();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // STOP is emitted when the view is destroyed (no onStop override), so streams bound
        // through bindLifecycle end with the view.
        lifecycleSubject.onNext(FragmentEvent.STOP);
        if (presenter != null) {
            if (disposable != null) {
                RxBus.getInstance().unregister(disposable);
            }
            presenter.detachView();
        }
        isLoad = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoad()) {
            tryLoad();
        }
    }

    /**
     * 开始数据初始化
     */
    private void tryLoad() {
        if (!isLoad) {
            init();
            isLoad = true;
        }
    }

    public void init() {
        // Load-more stays off until a response shows that more items remain.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);

        initListener();
        // A fresh list and adapter are made for each view, since init runs once per view.
        concernBeans = new Items();
        concernAdapter = new MultiTypeAdapter(concernBeans);

        ConcernUserBinder concernUserBinder = new ConcernUserBinder(getContext(), this);
        concernAdapter.register(ConcernUserBean.class, concernUserBinder);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(1, 0, 0, getContext().getColor(R.color.color_f2f2f2), true));
        binding.recyclerView.setAdapter(concernAdapter);
        // The first load shows a progress dialog; pull-to-refresh loads don't.
        refreshListData(true);
    }

    private void initListener() {
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The delay ends the refresh animation after at most 2 seconds even if no response
                // arrives; the success and error callbacks end it sooner.
                binding.smartRefreshLayout.finishRefresh(2000);
                refreshListData(false);
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.smartRefreshLayout.finishLoadMore(2000);
                presenter.getConcernListData(type, (page + 1), false);
            }
        });
    }

    /**
     * Disables load-more and resets page before requesting page 0, so a refresh always replaces
     * the list from the start.
     */
    private void refreshListData(boolean showDialog) {
        binding.smartRefreshLayout.setEnableLoadMore(false);
        page = 0;
        presenter.getConcernListData(type, page, showDialog);
    }

    /**
     * 表示当前fragment是否为懒加载模式
     */
    private boolean isLazyLoad() {
        return true;
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.STOP);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getConcernListDataSuccess(ConcernListBean dataBean, int page) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();

        // Null data leaves the list as it is, after stopping the indicators.
        if (dataBean == null) return;

        if (page == 0) concernBeans.clear();
        if (!CollectionUtils.isEmpty(dataBean.getList())) {
            this.page += 1;
            concernBeans.addAll(dataBean.getList());
            // Example: with a count of 25, 20 items shown keeps load-more on, and 25 items turns
            // it off. An empty page leaves page and load-more unchanged.
            binding.smartRefreshLayout.setEnableLoadMore(concernBeans.size() < dataBean.getCount());
        }
        concernAdapter.notifyDataSetChanged();
    }

    @Override
    public void getConcernListDataError() {
        // On failure only the indicators stop; the list and page stay unchanged.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void cancelConcernSuccess(int id, int position) {
        // Ignores positions past the end and checks that the row still has the same to_id, so a
        // list changed before the response arrives doesn't lose the wrong row.
        if (concernBeans == null || concernBeans.size() <= position) return;
        Object obj = concernBeans.get(position);
        if (obj instanceof ConcernUserBean) {
            ConcernUserBean bean = (ConcernUserBean) obj;
            if (bean.getTo_id() == id) {
                concernBeans.remove(position);
                concernAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 取消关注
     */
    @Override
    public void cancelConcern(ConcernUserBean concernUserBean, int position) {
        if (concernUserBean == null) return;
        // Unfollows with a dialog. The position is passed along and comes back in
        // cancelConcernSuccess to remove the row.
        presenter.cancelConcern(concernUserBean.getTo_id(), position, true);
    }

    /**
     * item的点击事件
     */
    @Override
    public void onItemClick(ConcernUserBean concernUserBean) {
        Intent intent = new Intent();
        // Starts the user detail activity by its class name string and passes the followed user's
        // id under the key userId.
        intent.setClassName(getContext(), "com.zalnoza.livebit.ui.user.UserDetailActivity");
        intent.putExtra("userId", concernUserBean.getFollow().getId());
        startActivity(intent);
    }
}
