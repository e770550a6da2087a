/*
 * Lists activity entries from one unpaged request and opens the detail screen for the entry that
 * is tapped. initData runs initAdapter before getData so that the adapter exists when the response
 * arrives. A non-null response replaces the contents of mList. Tapping position n passes the id of
 * mList's n-th entry under "id" to HuoDongInfoActivity.
 */
package com.zalnoza.livebit.ui.lnew;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityBannerInfo1Binding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.HuodongModel;
import com.zalnoza.livebit.ui.lnew.adapter.HuoDongList1Adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BannerInfo1Activity extends BaseActivity<ActivityBannerInfo1Binding> {
    HuoDongList1Adapter adapter;
    List<HuodongModel> mList=new ArrayList<>();
    int page=1;
    /**
     * page stays 1 and size is 999, so everything is requested in a single call; there is no
     * load-more, and entries beyond 999 are not requested.
     */
    int size=999;
    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("详情");
        initAdapter();
        getData();
    }

    private void initAdapter() {
        adapter=new HuoDongList1Adapter();
        adapter.setNewData(mList);
        b.rvRecycle.setAdapter(adapter);
        b.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putInt("id",mList.get(position).getId());
                startActivity(HuoDongInfoActivity.class,bundle);
            }
        });
    }
    private void getData(){
        HashMap<String, Object> map=new HashMap<String, Object>();
        map.put("page",page);
        map.put("size",size);
        AppConfig.getHuodong(map, new MyResultListener(){

            @Override
            public void onSuccess(String json, String msg) {
                List<HuodongModel> list= FastJsonUtil.getList(json,"data", HuodongModel.class);
                // On a null result the previous entries are kept, but notifyDataSetChanged still
                // runs.
                if(list!=null) {
                    mList.clear();
                    mList.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }

        });
    }

}
