/*
 * Shows one activity's details and lets the current user sign up for it or cancel. initData wires
 * the list adapter and the action button, then getinfo fetches the activity by id and fills the
 * text fields, the image grid, the banner, the sign-up list and the button state in its success
 * callback. Both button actions call the server and, on success, call getinfo again, so the whole
 * screen is rebuilt from a fresh response. The button's displayed text is shared state: getinfo
 * writes it, and the click handler reads it to decide which action to run.
 */
package com.zalnoza.livebit.ui.lnew;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.base.enity.HomeDataBean;
import com.app.base.utils.DimenUtil;
import com.app.base.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.adapter.BaomingListAdapter;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityHuoDongInfoBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.java.adapter.HomeBanner2Adapter;
import com.zalnoza.livebit.model.HuodongInfo;
import com.zalnoza.livebit.ui.lnew.adapter.ImgAdapter;
import com.zalnoza.livebit.utils.ModelUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class HuoDongInfoActivity extends BaseActivity<ActivityHuoDongInfoBinding> {
    /**
     * Stays null until the first successful getinfo response; the button actions and the list's
     * item clicks read it without a null check.
     */
    HuodongInfo huodongInfo;
    BaomingListAdapter adapter;
    /**
     * Read from the extras in getBundleExtras and sent as the "id" parameter, so it must be set
     * before getinfo runs.
     */
    int id;
    /**
     * When true, the action button stays hidden: initData sets it GONE and getinfo's success path
     * skips making it visible.
     */
    boolean isgly=false;

    @Override
    protected void initData() {
        setBarColor(true);
        initAdapter();
        setTitle("活动详情");
        getinfo();
        // The action is chosen by the button's current text; any other text, such as the paused or
        // expired messages, makes a click do nothing.
        b.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (b.tvNext.getText().toString().equals("立即报名")) {
                    canjiabaoming();
                }
                if (b.tvNext.getText().toString().equals("取消报名")) {
                    quxiaobaoming();
                }
            }
        });

        // This runs before the asynchronous response arrives.
        if (isgly){
            b.tvNext.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        adapter = new BaomingListAdapter();
        b.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        b.rvRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The position indexes huodongInfo's logs directly, because the adapter is filled
                // with that same list in getinfo.
                startUserDetailActivity(mContext, huodongInfo.getLogs().get(i).getUser_id());
            }
        });
    }

    private void getinfo() {
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("id", id);
        AppConfig.huodonginfo(parameter, new MyResultListener() {
            @Override
            public void onSuccess(String jsonString, String msg) {
                huodongInfo = FastJsonUtil.getObject(jsonString,HuodongInfo.class);
                initUI();

                b.tvBt.setText(""+huodongInfo.getTitle());
                b.tvHdsj.setText("活动时间："+huodongInfo.getTime_start()+" ~ "+huodongInfo.getTime_end());
                b.tvHdxq.setText(""+huodongInfo.getContent());
                b.tvDz.setText("地址："+huodongInfo.getAddr());
                // This header uses the server's male and female counts; it is replaced below by
                // counts computed from the logs.
                b.tvBmlb.setText("报名列表（共"+huodongInfo.getLogs().size()+"人"+"  男"+huodongInfo.getMale()+"人  女"+huodongInfo.getFemale()+"人)");
                // A people value of zero leaves the total-count row hidden.
                if (huodongInfo.getPeople()!=0){
                    b.tvZrs.setText("总人数："+huodongInfo.getPeople());
                    b.llzrs.setVisibility(View.VISIBLE);
                }
                // The age row appears only when the maximum is not 100.
                if (huodongInfo.getAge_max()!=100){
                    b.tvNl.setText("年龄："+huodongInfo.getAge_min()+" - "+huodongInfo.getAge_max());
                    b.llNl.setVisibility(View.VISIBLE);
                }
                if (!StringUtils.isEmpty(huodongInfo.getJoin_unit_types())){
                    String[] strings = huodongInfo.getJoin_unit_types().split(",");
                    String dwstr="";
                    // Each comma-separated code from "1" to "3" adds its label plus a comma; other
                    // codes add nothing.
                    for (int j = 0; j < strings.length; j++) {
                        if (strings[j].equals("1")){
                            dwstr +="省直机关单位,";
                        }
                        if (strings[j].equals("2")){
                            dwstr +="非省直机关单位,";
                        }
                        if (strings[j].equals("3")){
                            dwstr +="企业,";
                        }
                    }
                    // Drops the trailing comma, so codes "1,3" give two labels separated by one
                    // comma. If no code matched, the label is shown with nothing after it.
                    if (!dwstr.isEmpty()) {
                        dwstr = dwstr.substring(0,dwstr.length()-1);
                    }
                    b.tvKbmdw.setText("可报名单位："+dwstr);
                    b.llKbmdw.setVisibility(View.VISIBLE);
                }

                try {
                    // A user with an id above zero is shown as the initiator; otherwise the unit
                    // name is used. Any exception here is swallowed and the label keeps its
                    // previous text.
                    if (huodongInfo.getUser()!=null&&huodongInfo.getUser().getId()>0){
                        b.tvDw.setText("发起人："+huodongInfo.getUser().getUser_name());
                    }else {
                        b.tvDw.setText("发起单位："+huodongInfo.getUnit().getName());
                    }
                }catch (Exception e){

                }


                // Clearing before adding keeps the list from doubling when getinfo reruns after a
                // join or cancel.
                adapter.getData().clear();
                adapter.addData(huodongInfo.getLogs());

                // is_start 2 offers sign-up and 1 shows the grey paused state; other values leave
                // the text as it was.
                if (huodongInfo.getIs_start() == 2) {
                    b.tvNext.setText("立即报名");
                    b.tvNext.setTextColor(Color.parseColor("#ffffff"));
                } else if (huodongInfo.getIs_start() == 1) {
                    b.tvNext.setText("活动已开始，暂停报名！");
                    b.tvNext.setBackgroundResource(R.drawable.bg_yuanjiao_hui1);
                    b.tvNext.setTextColor(Color.parseColor("#000000"));
                }
                for (int i = 0; i < huodongInfo.getLogs().size(); i++) {
                    // Compares as strings, so a numeric user_id of 42 matches the stored id "42".
                    // A match sets the cancel text regardless of is_start.
                    if (getUserId_2().equals(huodongInfo.getLogs().get(i).getUser_id()+"")) {
                        b.tvNext.setText("取消报名");

                    }
                }


                int nan =0;
                int nv =0;
                // Recounts by each signed-up user's gender name, so the header reflects the logs
                // actually received.
                for (int i =0;i<huodongInfo.getLogs().size();i++){
                    if (huodongInfo.getLogs().get(i).getUser().getGender_name().equals("男")){
                        nan = nan+1;
                    }
                    if (huodongInfo.getLogs().get(i).getUser().getGender_name().equals("女")){
                        nv = nv+1;
                    }
                }

                b.tvBmlb.setText("报名列表（共"+huodongInfo.getLogs().size()+"人"+"  男"+nan+"人  女"+nv+"人)");


                // A user who has already signed up keeps the cancel text; returning here skips the
                // end-time check and the visibility step.
                if (b.tvNext.getText().equals("取消报名")) {
                    return;
                }

                try {
                    String end_time = huodongInfo.getTime_end();
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    inputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                    // Parses the end time as Shanghai time, for example "yyyy-MM-dd HH:mm:ss", and
                    // compares it with the device clock in epoch milliseconds.
                    Date endTime = inputFormat.parse(end_time);
                    long currentTimeMillis = System.currentTimeMillis();
                    // An end time at or before now disables the button, even when is_start was 2.
                    // Otherwise sign-up is offered, which also overrides the paused text set for
                    // is_start 1.
                    if (endTime.getTime()<=currentTimeMillis){
                        b.tvNext.setClickable(false);
                        b.tvNext.setText("报名时间已过");
                        b.tvNext.setTextColor(Color.parseColor("#CCCCCC"));
                        b.tvNext.setBackgroundResource(R.drawable.bg_yuanjiao_hui1);
                    }else {
                        b.tvNext.setClickable(true);
                        b.tvNext.setText("立即报名");
                        b.tvNext.setTextColor(Color.parseColor("#FFFFFF"));
                        b.tvNext.setBackgroundResource(R.drawable.bg_login_ben);
                    }
                }catch (Exception e){
                    // A null or unparsable end time falls back to an enabled sign-up button.
                    b.tvNext.setClickable(true);
                    b.tvNext.setText("立即报名");
                    b.tvNext.setTextColor(Color.parseColor("#FFFFFF"));
                    b.tvNext.setBackgroundResource(R.drawable.bg_login_ben);
                }

                if (!isgly){
                    b.tvNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });

    }


    private void canjiabaoming( ) {
        // Requires huodongInfo to be loaded. Blocks sign-up while is_start is 1, matching the
        // paused state shown by getinfo.
        if (huodongInfo.getIs_start() == 1) {
            toast("活动已开始，暂停报名");
            return;
        }
        if (b.tvNext.getText().toString().equals("已报名")) {
            toast("您已报名，请勿重复参加");
            return;
        }
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("activity_id", huodongInfo.getId());
        AppConfig.canjiahuodong(parameter, new MyResultListener() {
            @Override
            public void onSuccess(String jsonString, String msg) {
                toast("参加成功");
                // Rebuilding from the server makes the button switch to the cancel text once the
                // user appears in the logs.
                getinfo();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });

    }

    private void quxiaobaoming( ) {
        if (huodongInfo.getIs_start() == 1) {
            toast("活动已开始，不能取消报名");
            return;
        }
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("activity_id", huodongInfo.getId());
        AppConfig.quxiaobaoming(parameter, new MyResultListener() {
            @Override
            public void onSuccess(String jsonString, String msg) {
                toast("已取消");
                // Reset right away so the button text is correct before the refreshed response
                // arrives.
                b.tvNext.setText("立即报名");
                getinfo();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });

    }

    private void initUI() {
        initBanner(huodongInfo.getImage());
    }

    private void initBanner(List<String> img) {
        // Each image URL becomes one banner item; the same list also feeds the three-column
        // thumbnail grid below.
        List<HomeDataBean.BannerBean> bannerBeans = new ArrayList<>();
        for (String ss : img) {
            HomeDataBean.BannerBean bean = new HomeDataBean.BannerBean("", ss, 1, "");
            bannerBeans.add(bean);
        }

        b.rvRecycle1.setLayoutManager(new GridLayoutManager(mContext, 3,LinearLayoutManager.VERTICAL,false));
        ImgAdapter adapter = new ImgAdapter(img);
        b.rvRecycle1.setAdapter(adapter);

        HomeBanner2Adapter bannerAdapter = new HomeBanner2Adapter(mContext, new HomeBanner2Adapter.BannerItenListener() {
            @Override
            public void selectItem(int positioan) {
                // Opens the image viewer at the tapped banner position, passing the full URL list
                // and the grid as the anchor view.
                ModelUtil.showImageList(HuoDongInfoActivity.this, positioan, b.rvRecycle1, img);
            }
        });


        b.banner.setCanLoop(true);
        b.banner.setAutoPlay(true);
        // Auto-play advances the looping banner every 5000 milliseconds.
        b.banner.setInterval(5000);
        b.banner.setRoundCorner(DimenUtil.dp2px(10));
        b.banner.setLifecycleRegistry(getLifecycle())
                .setIndicatorSliderWidth(DimenUtil.dp2px(6), DimenUtil.dp2px(18))
                .setIndicatorSliderColor(this.getColor(R.color.color_bdbdbd), this.getColor(R.color.vote_text))
                .setIndicatorHeight(DimenUtil.dp2px(6))
                .setIndicatorGravity(0)
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(0)
                .setAdapter(bannerAdapter).create(bannerBeans);
        b.banner.setLifecycleRegistry(getLifecycle());
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Both values come from the launching intent's extras. A missing "id" reads as 0 and a
        // missing "isgly" as false.
        id = extras.getInt("id");
        isgly = extras.getBoolean("isgly");
    }
}
