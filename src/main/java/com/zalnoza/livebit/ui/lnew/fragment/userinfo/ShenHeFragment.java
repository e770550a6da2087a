/*
 * Shows a refreshable list of review entries for the `type` passed in the arguments, filtered by
 * the `str` text received through an event. `getData` replaces `mList` with the server's list and
 * switches between the list and the empty view. Item actions go through the adapter's callback to
 * `setStatus`. When that succeeds it posts event 223, which `onEventComing` handles by reloading;
 * event 224 sets a new `str` and then reloads.
 */
package com.zalnoza.livebit.ui.lnew.fragment.userinfo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.base.base.EventCenter;
import com.zalnoza.livebit.base.BaseFragment;
import com.zalnoza.livebit.databinding.FragmentShenheInfoBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.ShenHeModel;
import com.zalnoza.livebit.ui.lnew.adapter.ShenNewHeListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShenHeFragment extends BaseFragment<FragmentShenheInfoBinding> {
    ShenNewHeListAdapter adapter;
    List<ShenHeModel> mList = new ArrayList<>();
    private int type;
    private String str;

    @Override
    protected void initData() {
        initAdapter();
        getData();
        b.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Only pull-to-refresh is used; the whole list is fetched on each request.
        b.smart.setEnableLoadMore(false);

    }

    // 获取
    public void getData() {
        AppConfig.getShenHeList(type,str, new MyResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                // A null list leaves the previous items in place. The empty view is then still
                // chosen from whatever `mList` holds.
                List<ShenHeModel> mlist = FastJsonUtil.getList(data, "data", ShenHeModel.class);
                if (mlist != null) {
                    mList.clear();
                    mList.addAll(mlist);
                    adapter.setNewData(mList);
                    adapter.notifyDataSetChanged();
                }
                if (mList.size() == 0) {
                    b.llNodata.setVisibility(View.VISIBLE);
                    b.rvRecycle.setVisibility(View.GONE);
                } else {
                    b.llNodata.setVisibility(View.GONE);
                    b.rvRecycle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }

            // Stops the refresh indicator, and any exception it throws is swallowed.
            @Override
            public void onFinsh() {
                super.onFinsh();
                try {
                    b.smart.finishRefresh();
                } catch (Exception e) {
                }
            }
        });
    }

    private void initAdapter() {
        // The callback's second argument is the new status for the item with that id; it is
        // forwarded unchanged to `setStatus`.
        adapter = new ShenNewHeListAdapter(mList, new ShenNewHeListAdapter.StatesListener() {
            @Override
            public void setStates(int id, int type) {
                setStatus(id, type);
            }
        });
        b.rvRecycle.setLayoutManager(new LinearLayoutManager((mContext)));
        b.rvRecycle.setAdapter(adapter);
        adapter.setNewData(mList);
        // `type` comes from the arguments, so it needs to be set by `getBundleExtras` before this
        // runs; otherwise the adapter and the first request get the default 0.
        adapter.setType(type);
    }

    public void setStatus(int id, int status) {
        // Status and id are sent to the server as decimal strings.
        AppConfig.setStatus(status + "", id + "", new MyResultListener() {
            @Override
            public void onSuccess(String result, String msg) {
                // Posts 223 on the default bus instead of reloading directly; this fragment reacts
                // to 223 in `onEventComing`, as does any other subscriber to that code.
                EventBus.getDefault().post(new EventCenter<>(223));
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        type = extras.getInt("type");
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if (eventCenter.getEventCode() == 223) {
            getData();
        }
        // Event 224 carries the filter text as its data. The value is kept in `str` and used by
        // this and later requests.
        if (eventCenter.getEventCode() == 224) {
            str = (String) eventCenter.getData();
            getData();
        }
    }
}
