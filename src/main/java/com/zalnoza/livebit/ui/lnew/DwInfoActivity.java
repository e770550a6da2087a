/*
 * Shows a paged list of DwModel1 rows from AppConfig.get_unitList in a RecyclerView, with
 * pull-to-refresh and load-more on b.smart. The activity and DwItemAdapter share mList: the
 * activity changes that list in place and then notifies the adapter. initData builds the adapter
 * before the first fetch because the success callback calls adapter.notifyDataSetChanged. Tapping
 * a row opens ShujitongjiActivity and passes the row's name under the "name" key.
 */
package com.zalnoza.livebit.ui.lnew;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityDwInfoBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.DwModel1;
import com.zalnoza.livebit.ui.lnew.adapter.DwItemAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DwInfoActivity extends BaseActivity<ActivityDwInfoBinding> {

    /**
     * Handed to DwItemAdapter at construction and only ever cleared or appended to, never
     * reassigned, so the adapter always reads the current rows.
     */
    List<DwModel1> mList = new ArrayList<>();
    /**
     * 1-based number of the next page to request; a refresh resets it to 1 and each successful
     * response moves it up by one.
     */
    int pageNum = 1;
    int pageSize = 20;
    String key = "";

    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("单位信息");

        // Must run before getData: onSuccess calls adapter.notifyDataSetChanged, which would throw
        // if adapter were still null.
        initAdapter();
        getData(true);
        initClick();
    }

    DwItemAdapter adapter;

    /**
     * isxl true means a refresh: restart at page 1 and turn load-more back on, since an earlier
     * short page may have switched it off.
     */
    public void getData(boolean isxl) {
        if (isxl) {
            pageNum = 1;
            b.smart.setEnableLoadMore(true);
        }
        AppConfig.get_unitList(pageNum, pageSize, new MyResultListener() {
            @Override
            public void onSuccess(String t, String msg) {
                List<DwModel1> list = FastJsonUtil.getList(t, DwModel1.class);
                // A refresh replaces the whole list; a load-more appends the next page to it.
                // Load-more is switched off once a page comes back shorter than pageSize.
                if (isxl) {
                    mList.clear();
                }
                mList.addAll(list);
                pageNum++;
                // With pageSize 20, a page of 13 rows means no further pages, so load-more is
                // disabled until the next refresh.
                if (list.size() < pageSize) {
                    b.smart.setEnableLoadMore(false);
                }

                // Checked on the combined list, so the empty view shows only when there are no
                // rows at all, not merely when the latest page is empty.
                if (mList.size() == 0) {
                    b.llNodata.setVisibility(View.VISIBLE);
                    b.rvRecycle.setVisibility(View.GONE);
                } else {
                    b.llNodata.setVisibility(View.GONE);
                    b.rvRecycle.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }

            @Override
            public void onFinsh() {
                super.onFinsh();
                // Both indicators are stopped because the same callback serves refresh and
                // load-more requests.
                b.smart.finishRefresh();
                b.smart.finishLoadMore();
            }
        });

    }

    private void initClick() {
        b.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        b.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(false);

            }
        });
    }

    private void initAdapter() {
        adapter = new DwItemAdapter(mList);
        b.rvRecycle.setAdapter(adapter);

        b.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes mList directly, because the adapter was built over that
                // same list.
                bundle.putString("name", mList.get(position).getName());
                startActivity(ShujitongjiActivity.class,bundle);

            }
        });
    }
}
