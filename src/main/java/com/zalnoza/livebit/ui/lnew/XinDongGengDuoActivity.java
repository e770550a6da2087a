/*
 * A paged, filterable list of XinDongGengDuoModel entries loaded through AppConfig.getXinDongPipei
 * into a RecyclerView inside a SmartRefresh layout. Text watchers copy the nickname and age inputs
 * into fields, while picker dialogs write unit type and education straight onto their views.
 * getData reads both kinds of input on every call and adds only non-empty or non-placeholder
 * values to the request. Pull-to-refresh, reset and confirm reload from page 1, and load-more
 * fetches the next page. Tapping a row opens UserDetailActivity unless one of two App.Companion
 * flags blocks it.
 */
package com.zalnoza.livebit.ui.lnew;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.base.utils.DialogUtils;
import com.app.base.utils.StringUtils;
import com.app.base.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.App;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityXinDongGengDuoBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.XinDongGengDuoModel;
import com.zalnoza.livebit.ui.lnew.adapter.XinDongListAdapter;
import com.zalnoza.livebit.ui.user.UserDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XinDongGengDuoActivity extends BaseActivity<ActivityXinDongGengDuoBinding> {

    /**
     * The adapter shares this list instance, and getData clears it or appends to it in place
     * before notifying. Replacing the reference would detach it from the adapter.
     */
    List<XinDongGengDuoModel> mList=new ArrayList<>();
    XinDongListAdapter adapter;
    /**
     * The next page to request. It resets to 1 on refresh and goes up only after a non-null
     * response.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * These copies of the text inputs are kept current by the watchers in initSearch. An empty
     * value means that filter is left out of the request.
     */
    String nickname="";
    String agemin="";
    String agemax="";
    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("推荐列表");
        initAdapter();
        setupRefreshLayout();
        // The first load runs while every filter is still empty or at its placeholder, so it
        // requests the unfiltered first page.
        getData(true);
        initSearch();

    }

    private void initSearch() {
        b.nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
             // afterTextChanged also fires for setText calls made in code. So the reset button's
             // clearing of the inputs empties these strings before its own getData call.
             nickname=s.toString();
            }
        });
        b.agemin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                agemin=s.toString();
            }
        });
        b.agemax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                agemax=s.toString();
            }
        });

        b.unittype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker writes its choice only onto the view. getData later reads the view's
                // text, and there is no separate field for it.
                DialogUtils.initCustomPicker(mContext, new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String selectedTime) {
                        b.unittype.setText(selectedTime);
                    }
                });
            }
        });

        b.education.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.initXueliPicker(mContext, new DialogUtils.PickerDatalistener() {
                    @Override
                    public void SelectPickTime(String selectedTime) {
                        b.education.setText(selectedTime);
                    }
                });
            }
        });

        b.tvCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.nickname.setText("");
                b.agemin.setText("");
                b.agemax.setText("");
                // Restoring these exact placeholder strings makes getData drop the unit_type and
                // education filters, because it compares the view text against the same literals.
                b.unittype.setText("请选择单位类别");
                b.education.setText("请选择学历");
                getData(true);
            }
        });

        b.tvQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData reads the filters at request time, so edits also reach later load-more
                // calls. Only a refresh like this one restarts paging and replaces the list.
                getData(true);
            }
        });
    }

    private void getData(boolean isRefresh){
        // A refresh restarts at page 1 and re-enables load-more, undoing the disable that a short
        // page sets.
        if(isRefresh){
            page=1;
            b.smart.finishLoadMore(true);
            b.smart.setEnableLoadMore(true);
        }

        HashMap<String,Object> map=new HashMap<>();
        map.put("size",pageSize);
        map.put("page",page);
        if(!StringUtils.isEmpty(nickname)){
            map.put("nickname",nickname);
        }
        if(!StringUtils.isEmpty(agemin)){
            map.put("agemin",agemin);
        }
        if(!StringUtils.isEmpty(agemax)){
            map.put("agemax",agemax);
        }
        // The filter is sent only when the text differs from the placeholder. This literal must
        // match the one the reset button restores.
        if(!b.unittype.getText().toString().equals("请选择单位类别")){
            map.put("unit_type",b.unittype.getText().toString());
        }
        if(!b.education.getText().toString().equals("请选择学历")){
            map.put("education",b.education.getText().toString());
        }

        AppConfig.getXinDongPipei(map, new MyResultListener() {
            @Override
            public void onSuccess(String url, String msg) {
                // The rows come from the "data" array of the response. Only a non-null list
                // updates the rows, the page counter and the indicators.
                List<XinDongGengDuoModel> list=FastJsonUtil.getList(url,"data",XinDongGengDuoModel.class);
                if(list!=null){
                    if(isRefresh){
                        // Clearing before appending means a refresh replaces the rows and
                        // load-more extends them. For example, a page of 10 followed by a page of
                        // 4 gives 14 rows and then turns off load-more.
                        mList.clear();
                        b.smart.finishRefresh();
                    }else{
                        b.smart.finishLoadMore();
                    }
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();
                    // The page advances only here, so a failed load-more asks for the same page
                    // again next time.
                    page++;

                    // Any page whose length is not exactly 10 ends load-more until the next
                    // refresh. This hard-coded 10 has to match pageSize.
                    if(list.size()!=10){
                        b.smart.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // Stops whichever indicator matches the request, with its failure flag set. The
                // page counter is left unchanged.
                if(isRefresh){
                    b.smart.finishRefresh(false);
                }else{
                    b.smart.finishLoadMore(false);
                }
                toast(msg);
            }
        });


    }


    private void initAdapter() {
        b.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new XinDongListAdapter(mList);
        b.rvRecycle.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Two gates are checked in order: is_hide() equal to 1 blocks, then any
                // is_single() other than 1 blocks. Each one toasts and stops before navigation.
                if(App.Companion.is_hide() == 1){
                    ToastUtil.showShortToast("您已隐身，不能查看他人主页");
                 return;
                }
                if(App.Companion.is_single()!=1){
                    ToastUtil.showShortToast("您不是单身状态，不能查看他人主页");
                 return;
                }
                Intent intent = new Intent(mContext, UserDetailActivity.class);
                // The position indexes mList directly, because the adapter wraps this same list.
                intent.putExtra("userId", mList.get(i).getId());
                startActivity(intent);
            }
        });
    }


    private void setupRefreshLayout() {
        // Pulling down reloads page 1. Pulling up at the end fetches the page held in page.
        b.smart.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });

        b.smart.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(false);
            }
        });
    }
}
