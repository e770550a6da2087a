/*
 * Shows the user's own posts with pull-to-refresh and load-more, and blocks opening or publishing
 * a post based on the hidden and single flags. getData(true) resets paging and replaces the
 * contents of mList, while getData(false) asks for the page after the current one and appends the
 * results. A full reload runs both in initData and in every onResume, so returning from the
 * publish or detail screen refreshes the list.
 */
package com.zalnoza.livebit.ui.lnew;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.App;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityDongTaiBinding;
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

public class DongTaiActivity extends BaseActivity<ActivityDongTaiBinding> {
    /**
     * page is the last page loaded, not the next one. A load-more requests page+1 and moves page
     * forward only when that request succeeds. After a refresh page is 1; a load-more then asks
     * for 2 and sets page to 2 on success.
     */
    int page=1;
    int size=10;
    List<DongTaiModel> mList=new ArrayList<>();
    DongTaiAdapter adapter;
    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("我的动态");
        initClick();
        initAdapter();
        getData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData(true);
    }

    private void getData(boolean isxl) {
        if(isxl){
            page=1;
            b.smart.setEnableLoadMore(true);
        }
        HashMap<String, Object> postInfoInter=new HashMap<String, Object>();
        postInfoInter.put("page",isxl?page:page+1);
        postInfoInter.put("size",size);
        AppConfig.mydongtai(postInfoInter, new MyResultListener(){
            @Override
            public void onSuccess(String json, String msg){
                List<DongTaiModel> list= FastJsonUtil.getList(json,"list", DongTaiModel.class);
                if(list!=null){
                    if(isxl){
                        page=1;
                        mList.clear();
                        mList.addAll(list);
                    }else{
                        // page advances only on a non-null response, so after a failed load-more
                        // the next attempt requests the same page again.
                        page++;
                        mList.addAll(list);
                    }
                }
                // Load-more is turned off when the result is null or its size is not 10, and the
                // literal 10 equals size here. For example, 7 items turns it off and 10 keeps it
                // on.
                if(list==null||list.size()!=10){
                    b.smart.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinsh(){
                super.onFinsh();
                b.smart.finishRefresh();
                b.smart.finishLoadMore();
            }

            @Override
            public void onFailure(String msg){
                toast(msg);
            }

        });
    }

    private void initAdapter(){
        adapter=new DongTaiAdapter( mList,true);
        b.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        b.rvRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opening a post needs is_hide not equal to 1 and is_single equal to 1, checked in
                // that order, so a hidden user sees only the hidden toast. The publish button in
                // initClick applies the same pair of checks.
                if(App.Companion.is_hide()==1){
                    toast("您已隐身，不能查看动态");
                    return;
                }
                if(App.Companion.is_single()!=1){
                    toast("您不是单身状态，不能查看动态");
                    return;
                }
                Bundle bundle=new Bundle();
                // The detail screen receives the post id under "trend_id", read from mList at the
                // tapped position.
                bundle.putInt("trend_id",mList.get(position).getId());
                startActivity(DontTaiInfoActivity.class,bundle);
            }
        });
        adapter.setDelect(true);
    }

    private void initClick(){
        b.tvFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(App.Companion.is_hide()==1){
                    toast("您已隐身，不能发布动态");
                    return;
                }
                if(App.Companion.is_single()!=1){
                    toast("您不是单身状态，不能发布动态");
                    return;
                }
                startActivity(FatieActivity.class);

            }
        });
        // Pull-to-refresh reloads page 1, and load-more appends the page after the last one
        // loaded.
        b.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        b.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
            }
        });
    }

}
