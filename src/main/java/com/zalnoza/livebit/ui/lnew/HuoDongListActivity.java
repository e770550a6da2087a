/*
 * Lists activities in two tabs, loading them from the server ten per page with pull-to-refresh and
 * load-more. getBundleExtras takes the starting tab and the isgly flag, and initData wires the
 * listeners and adapter, then selects that tab. Each tab switch reloads from the first page
 * through getData. Results build up in mList, which backs the adapter, and refresh and load-more
 * share the page counter. Tapping an item opens its detail screen and the publish button opens the
 * publish screen, both subject to the user's hidden and single status checks.
 */
package com.zalnoza.livebit.ui.lnew;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.App;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityHuoDongListBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.HuodongModel;
import com.zalnoza.livebit.ui.lnew.adapter.HuoDongList1Adapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HuoDongListActivity extends BaseActivity<ActivityHuoDongListBinding> {

    List<HuodongModel> mList=new ArrayList<>();
    HuoDongList1Adapter adapter;
    /**
     * Tab selector sent as the request's type: 1 is the left tab and 2 the right. getBundleExtras
     * overwrites this default.
     */
    int type=1;
    /**
     * When true, the publish button is hidden, the status checks on item taps are skipped, and the
     * flag is passed on to the detail screen.
     */
    boolean isgly=false;
    /**
     * Number of the last page merged into mList. Load-more asks for page + 1, and only a
     * successful non-null result advances it.
     */
    int page=1;
    int size=10;
    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("活动列表");

        initClick();
        initAdapter();
        // A type other than 1 or 2 highlights no tab and loads nothing until a tab is tapped.
        if (type==1){
            left();
        }else if (type==2){
            right();
        }

        if (isgly){
            b.tvNext.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        adapter=new HuoDongList1Adapter();
        adapter.setNewData(mList);
        b.rvRecycle.setAdapter(adapter);
        b.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Unless isgly is set, a hidden user (is_hide 1) or a user whose is_single is not
                // 1 gets a toast, and the detail screen is not opened.
                if (!isgly&&App.Companion.is_hide()==1){
                    toast("您已隐身，不能查看活动");return;
                }

                if (!isgly&&App.Companion.is_single()!=1){
                    toast("您不是单身状态，不能查看活动");return;
                }
                Bundle bundle = new Bundle();
                // position indexes mList directly, so mList must stay the list the adapter
                // displays.
                bundle.putInt("id",mList.get(position).getId());
                bundle.putBoolean("isgly",isgly);
                startActivity(HuoDongInfoActivity.class,bundle);
            }
        });

    }

    private void initClick() {
        b.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing applies the same two checks without the isgly exception; when isgly
                // is set the button is hidden anyway.
                if (App.Companion.is_hide()==1){
                    toast("您已隐身，不能发布活动");
                    return;
                }

                if (App.Companion.is_single()!=1){
                    toast("您不是单身状态，不能发布活动");
                    return;
                }
                startActivity(FabuHuoDongActivity.class);
            }
        });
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

        b.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                left();
            }
        });

        b.llRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                right();
            }
        });
    }

    /**
     * Highlights the right tab, switches type to 2 and reloads from page 1; left() mirrors this
     * for type 1.
     */
    private void right(){
        b.tvRight.setTypeface(null,Typeface.BOLD);
        b.linsRight.setVisibility(View.VISIBLE);
        b.tvLeft.setTypeface(null,Typeface.NORMAL);
        b.linsLeft.setVisibility(View.INVISIBLE);
        type=2;
        getData(true);
    }
    private void left(){
        b.tvLeft.setTypeface(null,Typeface.BOLD);
        b.linsLeft.setVisibility(View.VISIBLE);
        b.tvRight.setTypeface(null,Typeface.NORMAL);
        b.linsRight.setVisibility(View.INVISIBLE);
        type=1;
        getData(true);
    }


    private void getData(boolean isxl) {
        if (isxl){
            // A refresh turns load-more back on, since an earlier short page may have turned it
            // off.
            b.smart.setEnableLoadMore(true);
            page=1;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        // Example: after a refresh page is 1, so load-more sends 2, and on success page becomes 2
        // and the next load-more sends 3. A failed load-more leaves page alone, so a retry asks
        // for the same page.
        hashMap.put("page",isxl?page:page+1);
        hashMap.put("size",size);
        hashMap.put("type",type);

        AppConfig.huodonglist(hashMap, new MyResultListener() {
            @Override
            public void onSuccess(String data, String code) {
                List<HuodongModel> list = FastJsonUtil.getList(data, "data", HuodongModel.class);

                // A null list leaves both mList and page untouched.
                if (list!=null){
                    if (isxl){
                        page=1;
                        mList.clear();
                        mList.addAll(list);

                    }else {
                        page++;
                        mList.addAll(list);
                    }
                }

                // A null list, or any page whose length is not 10, counts as the last page and
                // turns off load-more until the next refresh.
                if (list==null||list.size()!=10){
                    b.smart.setEnableLoadMore(false);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinsh() {
                // Ends both the refresh and the load-more indicators, because this one callback
                // serves both kinds of request.
                super.onFinsh();
                b.smart.finishLoadMore();
                b.smart.finishRefresh();
            }

            @Override
            public void onFailure(String data) {
                toast(data);
            }
        });

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getInt returns 0 when the key is missing, and 0 selects no tab in initData.
        type=extras.getInt("type");
        isgly=extras.getBoolean("isgly");
    }
}
