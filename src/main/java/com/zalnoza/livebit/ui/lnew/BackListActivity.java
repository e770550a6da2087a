/*
 * Shows the user's blacklist with pull-to-refresh and load-more paging. getList(true) resets to
 * page 1 and replaces the contents of mList, while getList(false) requests the current page value
 * and appends the results. The responses change mList in place and then notify the adapter.
 * Tapping an entry's delete action sends its id to the server and, on success, reloads the list
 * from page 1.
 */
package com.zalnoza.livebit.ui.lnew;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnoza.livebit.adapter.BlackListAdapter;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityBackListBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.BlackNameModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BackListActivity extends BaseActivity<ActivityBackListBinding> {
    BlackListAdapter adapter;
    List<BlackNameModel> mList=new ArrayList<>();
    int size=20;
    /**
     * page always names the next page to request. It starts at 1 and goes up after each non-null
     * response, so after pages 1 and 2 have loaded it is 3.
     */
    int page=1;

    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("黑名单");
        b.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        b.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(false);
            }
        });
        initAdapter();
        getList(true);
    }

    private void initAdapter() {
        adapter = new BlackListAdapter(new BlackListAdapter.ClickListener() {
            @Override
            public void click(int position) {
                // The id is turned into a string by concatenation. After a successful delete the
                // whole list is fetched again from page 1, instead of the row being removed
                // locally.
                AppConfig.delectBlackName(""+mList.get(position).getId(), new MyResultListener(){

                    @Override
                    public void onSuccess(String json, String msg) {
                        getList(true);
                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg);
                    }

                });
            }
        });
        adapter.setNewData(mList);
        b.rvRecycle.setAdapter(adapter);
        b.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public void getList(boolean isxl){
        HashMap<String, Object> map=new HashMap<String, Object>();
        if(isxl){
            page=1;
            // Turns load-more back on, because an earlier short page may have switched it off.
            b.smart.setEnableLoadMore(true);
        }
        map.put("size",size);
        map.put("page",page);
        AppConfig.getBlackNameList(map, new MyResultListener(){

            @Override
            public void onSuccess(String json, String msg) {
                List<BlackNameModel> list= FastJsonUtil.getList(json,"data", BlackNameModel.class);
                // A null result leaves mList and page unchanged, though the adapter is still
                // notified.
                if(list!=null) {
                    if (isxl) {
                        mList.clear();
                        mList.addAll(list);
                    } else {
                        mList.addAll(list);
                    }
                    page++;
                    // A page shorter than size means there is nothing more to load. With size 20,
                    // a response of 13 items turns load-more off. A response of exactly 20 leaves
                    // it on, so the next load-more may come back empty.
                    if(list.size()<size){
                        b.smart.setEnableLoadMore(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinsh() {
                super.onFinsh();
                b.smart.finishLoadMore();
                b.smart.finishRefresh();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }

        });
    }
}
