/*
 * Shows the user's messages in a paged list with pull-to-refresh and load-more, and opens a
 * message's details on tap. getData fetches pages of ten into mList, which backs the adapter, and
 * the page field tracks the next page to ask for. A tap passes the message's content, title and
 * time to MessageInfoActivity.
 */
package com.zalnoza.livebit.ui.lnew;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityMessageListBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.MessageModel;
import com.zalnoza.livebit.ui.lnew.adapter.MessageListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageListActivity extends BaseActivity<ActivityMessageListBinding> {


    MessageListAdapter adapter;
    List<MessageModel> mList=new ArrayList<>();
    /**
     * Next page to request, unlike the activity list, where page is the last page loaded. A
     * refresh resets it to 1, and every successful load advances it.
     */
    int page=1;
    int size=10;
    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("消息");

        initAdapter();
        getData(true);
        //下拉刷新
        b.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        //上拉加载
        b.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(false);
            }
        });

    }

    private void initAdapter() {
        adapter=new MessageListAdapter(mList);
        b.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        b.rvRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle=new Bundle();
                // The keys xq, bt and sj are the ones MessageInfoActivity reads back.
                bundle.putString("xq",mList.get(position).getContent());
                bundle.putString("bt",mList.get(position).getTitle());
                bundle.putString("sj",mList.get(position).getCreate_time());
                startActivity(MessageInfoActivity.class,bundle);
            }
        });
    }
    /**
     * 获取消息列表接口
     * */
    private void getData(boolean isxl) {
        HashMap<String, Object> params = new HashMap<>();
        // A refresh restarts at page 1 and turns load-more back on, since a short page may have
        // turned it off.
        if (isxl){
            page=1;
            b.smart.setEnableLoadMore(true);
        }
        params.put("page",page);
        params.put("size",size);
        AppConfig.getMessageList(params, new MyResultListener() {
            @Override
            public void onSuccess(String data, String code) {
                List<MessageModel> list = FastJsonUtil.getList(data, "list", MessageModel.class);
                // Fewer than 10 items marks the last page, and load-more stays off until the next
                // refresh.
                if (list.size()<10){
                    b.smart.setEnableLoadMore(false);
                }
                if (isxl){
                    mList.clear();
                    mList.addAll(list);
                }else {
                    mList.addAll(list);
                }
                // Example: a refresh sends page 1 and leaves page at 2, so load-more sends 2 and
                // leaves 3. A failed request does not advance it.
                page++;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinsh() {
                super.onFinsh();
                // Ends both indicators, because this one callback serves both refresh and
                // load-more.
                b.smart.finishRefresh();
                b.smart.finishLoadMore();
            }

            @Override
            public void onFailure(String data) {
                toast(data);
            }
        });
    }
}
