/*
 * Searchable, paged list of registered units backed by AppConfig.getRegisterUnitList, with
 * pull-to-refresh and load-more provided by the smart layout. Typing in the search box stores the
 * text in key and starts a fresh page-1 load, and the response handler drops any reply whose
 * search text no longer matches key. pageNum is shared by refresh and load-more: a refresh resets
 * it, and each non-null page advances it. Tapping a row opens a one-to-one chat with that row's
 * user.
 */
package com.zalnoza.livebit.ui.lnew;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityGlyInfoBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.java.activity.ChatActivity;
import com.zalnoza.livebit.model.GlyDwModel;
import com.zalnoza.livebit.ui.lnew.adapter.GlyItemAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class GlyListActivity extends BaseActivity<ActivityGlyInfoBinding> {

    List<GlyDwModel> mList = new ArrayList<>();
    GlyItemAdapter adapter;
    /**
     * Page to ask for next; it starts at 1 and only moves forward after a response that includes a
     * list.
     */
    int pageNum = 1;
    int pageSize = 20;
    /**
     * Current search text; only responses for this exact text change the list.
     */
    String key = "";

    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("管理员信息");
        initAdapter();
        getData(true, key);
        initClick();
    }


    public void getData(boolean isRefresh, String str) {
        // A refresh starts from page 1 and turns load-more back on, since a shorter earlier result
        // may have turned it off.
        if (isRefresh) {
            pageNum = 1;
            b.smart.setEnableLoadMore(true);
        }
        AppConfig.getRegisterUnitList(pageNum, pageSize, str, new MyResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                // Guards against out-of-order replies: typing "a" then "ab" sends two requests,
                // and if the reply for "a" comes back after key has become "ab", it is ignored.
                if (!str.equals(key)) {
                    return;
                }
                int total = FastJsonUtil.getInt(data, "total");
                List<GlyDwModel> models = FastJsonUtil.getList(data, "data", GlyDwModel.class);
                if (null != models) {
                    // A refresh replaces the list and a load-more appends to it. pageNum
                    // advances after each successful load.
                    if (isRefresh) {
                        mList.clear();
                        mList.addAll(models);
                    } else {
                        mList.addAll(models);
                    }
                    pageNum++;
                }
                // Load-more stops on a missing list, a short page or a full count; with pageSize
                // 20, a page of 15 items, or a total of 40 once 40 rows are held, turns it off.
                if (models == null || models.size() < pageSize || total == (mList.size())) {
                    b.smart.setEnableLoadMore(false);
                }

                // The empty-state view replaces the list whenever no rows are held, including
                // after a search with no matches.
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
                // Both indicators are closed because either a refresh or a load-more may have
                // started this request.
                b.smart.finishRefresh();
                b.smart.finishLoadMore();
            }
        });
    }

    private void initClick() {
        b.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh and load-more both reuse the current key, so paging stays inside the
                // active search.
                getData(true, key);
            }
        });
        b.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false, key);
            }
        });

        b.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while there is text to clear.
                if (editable.toString().length() != 0) {
                    b.ivQc.setVisibility(View.VISIBLE);
                } else {
                    b.ivQc.setVisibility(View.GONE);
                }
                // Every edit starts a new page-1 search, and the key guard in getData keeps only
                // the reply for the latest text.
                search(editable.toString());
            }
        });

        //清除
        b.ivQc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged, which hides this button and
                // searches with "", bringing back the unfiltered list.
                b.etText.setText("");
            }
        });

    }


    private void search(String str) {
        // key must be updated before the request so that the reply passes the match check in
        // getData.
        key = str;
        getData(true, str);
    }

    private void initAdapter() {
        adapter = new GlyItemAdapter(mList);
        b.rvRecycle.setAdapter(adapter);
        b.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                // The row's user id, turned into a string, becomes the chat conversation id.
                chatInfo.setId(mList.get(i).getUser_id() + "");
                chatInfo.setChatName(mList.get(i).getName());
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("chatinfo", chatInfo);
                // Passing FLAG_ACTIVITY_NEW_TASK lets the chat screen start from mContext.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }


}
