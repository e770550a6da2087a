/*
 * Lists posts in pages of ten with pull-to-refresh and load-more, and opens a post's detail screen
 * or the posting screen. Both are blocked with a toast when App reports is_hide 1 or is_single
 * other than 1. getData with true restarts at page 1 and replaces the list; with false it appends
 * the next page.
 */
package com.zalnoza.livebit.ui.lnew;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.App;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityDontTaiListBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.DongTaiModel;
import com.zalnoza.livebit.ui.lnew.adapter.DongTaiAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 动态-列表
 */
public class DontTaiListActivity extends BaseActivity<ActivityDontTaiListBinding> {

    DongTaiAdapter adapter;

    List<DongTaiModel> mList = new ArrayList<>();

    /**
     * page is the next page to request; it only advances after a full page arrives.
     */
    int page = 1;
    int size = 10;

    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("Ta的动态");

        initClick();

        initAdapter();

        getData(true);
    }

    /**
     * On a refresh the list is cleared only when the response parses, so a failed refresh keeps
     * the old items on screen.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        AppConfig.huiyuandongtai(map, new MyResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                List<DongTaiModel> list = FastJsonUtil.getList(data, "list", DongTaiModel.class);
                if (list != null) {
                    if (isRefresh) mList.clear();
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();
                    // A short page means no more data: with size 10, a reply of 7 turns load-more
                    // off and leaves page unchanged, while a reply of 10 turns it on and moves
                    // page to the next number.
                    if (list.size() < size) {
                        binding.smart.setEnableLoadMore(false);
                    } else {
                        binding.smart.setEnableLoadMore(true);
                        page++;
                    }
                }
            }

            // Both the refresh and the load-more indicators are stopped here, whichever one
            // started the call.
            @Override
            public void onFinsh() {
                super.onFinsh();
                binding.smart.finishRefresh();
                binding.smart.finishLoadMore();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    private void initAdapter() {
        adapter = new DongTaiAdapter(mList, false);
        binding.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvRecycle.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The hidden check comes before the single check, so a hidden user sees only the
                // first toast.
                if (App.Companion.is_hide() == 1) {
                    toast("您已隐身，不能查看动态");
                    return;
                }

                if (App.Companion.is_single() != 1) {
                    toast("您不是单身状态，不能查看动态");
                    return;
                }

                Bundle bundle = new Bundle();
                // The post id goes under trend_id, the key that DontTaiInfoActivity reads in
                // getBundleExtras.
                int id = mList.get(position).getId();
                bundle.putInt("trend_id", id);
                startActivity(DontTaiInfoActivity.class, bundle);
            }
        });

    }

    private void initClick() {
        binding.tvFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.Companion.is_hide() == 1) {
                    toast("您已隐身，不能发布动态");
                    return;
                }

                if (App.Companion.is_single() != 1) {
                    toast("您不是单身状态，不能发布动态");
                    return;
                }
                startActivity(FatieActivity.class);
            }
        });
        // Pull-to-refresh restarts at page 1, and load-more requests the page stored by the last
        // full response.
        binding.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        binding.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(false);
            }
        });
    }
}
