/*
 * Lists system notices in a RecyclerView inside a pull-to-refresh layout. init sets up the adapter
 * over the shared items list and requests the first load. Each success replaces items entirely and
 * redraws. Pull-to-refresh asks the presenter again, and an error only ends the refresh animation.
 * Only refresh is enabled, so every load replaces the whole list and there is no paging.
 */
package com.zalnoza.livebit.java.act;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.base.base.BaseActivity;
import com.app.base.enity.SysNoticeBean;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.binder.SysNoticeBinder;
import com.zalnoza.livebit.java.contract.SysNoticeListContract;
import com.zalnoza.livebit.java.databinding.ActivitySysNoticeListBinding;
import com.zalnoza.livebit.java.presenter.SysNoticeListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * System notice list, opened from the notice icon of the message tab. A tap on a notice opens
 * SysNoticeDetailAct (see SysNoticeBinder).
 */
public class SysNoticeListAct extends BaseActivity<SysNoticeListContract.View, SysNoticeListContract.Presenter> implements SysNoticeListContract.View {
    private ActivitySysNoticeListBinding binding;
    /**
     * The adapter reads this same Items instance, so items must be changed in place and followed
     * by a notify call, not replaced with a new list.
     */
    private Items items;
    private MultiTypeAdapter adapter;

    @Override
    public ViewBinding getDataBinding() {
        return binding = ActivitySysNoticeListBinding.inflate(getLayoutInflater());
    }

    @Override
    public SysNoticeListContract.Presenter createPresenter() {
        return new SysNoticeListPresenter(this);
    }

    @Override
    public SysNoticeListContract.View createView() {
        return this;
    }

    @Override
    protected ViewBinding getHeadLayout() {
        return null;
    }

    @Override
    public boolean isFullScreenAndWithStatusBar() {
        return false;
    }

    @Override
    public void init() {
        binding.topBar.tvTitle.setText("系统通知");
        binding.topBar.ivRight.setVisibility(View.GONE);
        binding.topBar.ivBack.setOnClickListener(this::onClick);

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Only ListBean items are registered, so adding any other type to items would have no
        // binder to display it.
        adapter.register(SysNoticeBean.ListBean.class, new SysNoticeBinder(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // With load-more off, the list has no paging, and every load replaces all items.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull passes false and the first load passes true; the presenter decides what
                // the flag does.
                getPresenter().getSysNoticeListData(false);
            }
        });
        // The first load is requested after the adapter and listeners are ready, so a quick reply
        // finds them in place.
        getPresenter().getSysNoticeListData(true);
    }

    @Override
    public void getSysNoticeListDataSuccess(SysNoticeBean data) {
        // The refresh indicator is stopped on success too, including the first load that was not
        // started by a pull.
        binding.smartRefreshLayout.finishRefresh();
        items.clear();
        // A null list from the server leaves the screen empty rather than throwing.
        if (data.getList() != null) {
            items.addAll(data.getList());
        }
        // notifyDataSetChanged is needed because items was cleared and refilled in place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getSysNoticeListDataError() {
        // false marks the refresh as failed; the notices already shown are kept.
        binding.smartRefreshLayout.finishRefresh(false);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Results delivered after onStop are dropped, which keeps late replies from touching the
        // list after the screen is hidden.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
