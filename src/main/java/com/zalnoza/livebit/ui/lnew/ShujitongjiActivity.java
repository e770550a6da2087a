/*
 * Lets the user pick an entry from a server-fetched list and shows statistics for it as text rows
 * and animated pie charts. initData wires the picker, then requests the list. On success it fills
 * dwList, chooses the starting entry from the optional name extra or the first entry, stores its
 * id in dwid and calls getData. getData requests statistics for dwid and fills up to six sections.
 * Choosing another entry in the picker updates dwid and calls getData again, so dwList, dwid and
 * name are the state shared by these callbacks.
 */
package com.zalnoza.livebit.ui.lnew;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.base.utils.StringUtils;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityShujitongjiBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.DanWeilistModel;
import com.zalnoza.livebit.model.TongjiModel;
import com.zalnoza.livebit.util.SingleOptionsPicker;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.util.ArrayList;
import java.util.List;

public class ShujitongjiActivity extends BaseActivity<ActivityShujitongjiBinding> {
    /**
     * Filled from the list response and then only read. Picker positions are built from it in the
     * same order, so a picked index maps straight back into this list.
     */
    List<DanWeilistModel> dwList = new ArrayList<>();
    /**
     * Set from the launch extras and used only to preselect the matching entry once the list
     * arrives.
     */
    String name;
    /**
     * Id of the selected entry, sent with each statistics request. It stays 0 until the list loads
     * or the user picks an entry.
     */
    int dwid;
    @Override
    protected void initData() {
        setTitle("数据统计");
        // The picker is wired before the list arrives, so tapping early opens it with no options.
        initClick();
        AppConfig.getDanweilist(new MyResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                List<DanWeilistModel> modelList = FastJsonUtil.getList(data,DanWeilistModel.class);
                // A null or empty list returns here, so no label is set, dwid stays 0 and no
                // statistics are requested.
                if(modelList == null||modelList.size()==0){
                    return;
                }
                dwList.addAll(modelList);
                // With no name extra, the first entry is preselected.
                if (StringUtils.isEmpty(name)){
                    dwid = dwList.get(0).getId();
                    b.tvName.setText(dwList.get(0).getName());
                }else {
                    // The loop never breaks, so the last entry whose name matches wins. With no
                    // match, selected stays 0 and the first entry is used.
                    int selected = 0;
                    for (int i = 0; i < dwList.size(); i++) {
                        if (name.equals(dwList.get(i).getName())) {
                            selected = i;
                        }
                    }
                    dwid = dwList.get(selected).getId();
                    b.tvName.setText(dwList.get(selected).getName());
                }
                // Statistics are requested only after dwid is set from the loaded list.
                getData();
            }

            // Failure is ignored, so the screen stays without a label or statistics.
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void getData(){
        // The id is sent as a string, for example 7 becomes "7".
        AppConfig.getSHUJITONGJI(dwid+"", new MyResultListener(){
            @Override
            public void onSuccess(String data, String msg) {
                // Each section is filled only when its sub-object is present. All sections are
                // hidden first, so only the ones present in this response are shown.
                TongjiModel tongjiModel = FastJsonUtil.getObject(data,TongjiModel.class);
                if (tongjiModel != null){
                    b.llNltj.setVisibility(View.GONE);
                    b.llXbtj.setVisibility(View.GONE);
                    b.llHytj.setVisibility(View.GONE);
                    b.llDl.setVisibility(View.GONE);
                    b.llTd.setVisibility(View.GONE);
                    b.llHdtj.setVisibility(View.GONE);
                    if (tongjiModel.getAge() != null){
                        b.llNltj.setVisibility(View.VISIBLE);
                        // Each row is label, percent, "%", five spaces, count and "人". For
                        // example, a percent of 25 and a count of 10 give "20岁以下 25%     10人".
                        b.essyx.setText("20岁以下 "+tongjiModel.getAge().getAge_20_percent()+"%" +"     "+tongjiModel.getAge().getAge_20() + "人");
                        b.eswsyx.setText("20-25岁 "+tongjiModel.getAge().getAge_25_percent()+"%" +"     "+tongjiModel.getAge().getAge_25() + "人");
                        b.sssys.setText("25-30岁 "+tongjiModel.getAge().getAge_30_percent()+"%" +"     "+tongjiModel.getAge().getAge_30() + "人");
                        b.sswsyx.setText("30-35岁 "+tongjiModel.getAge().getAge_35_percent()+"%" +"     "+tongjiModel.getAge().getAge_35() + "人");
                        b.sssyx1.setText("35-40岁 "+tongjiModel.getAge().getAge_40_percent()+"%" +"     "+tongjiModel.getAge().getAge_40() + "人");
                        b.sssys1.setText("40岁以上 "+tongjiModel.getAge().getAge_45_percent()+"%" +"     "+tongjiModel.getAge().getAge_45() + "人");
                        // The total is shown as a bare number by concatenating with an empty
                        // string.
                        b.tvNlqbrs.setText(tongjiModel.getAge().getTotal()+"");
                        // A new config is built on every load, so a reload replaces the old slices
                        // instead of adding to them. This chart is fed raw counts, while the other
                        // charts below are fed percentages.
                        AnimatedPieViewConfig config1 = new AnimatedPieViewConfig();
                        config1.startAngle(-90);// 起始角度
                        // Slice order and colors follow the row order above, from youngest to
                        // oldest.
                        config1.addData(new SimplePieInfo(tongjiModel.getAge().getAge_20(),getColor("#3F75FF")));
                        config1.addData(new SimplePieInfo(tongjiModel.getAge().getAge_25(),getColor("#FF6A3F")));
                        config1.addData(new SimplePieInfo(tongjiModel.getAge().getAge_30(),getColor("#EBB21C")));
                        config1.addData(new SimplePieInfo(tongjiModel.getAge().getAge_35(),getColor("#3FC8FF")));
                        config1.addData(new SimplePieInfo(tongjiModel.getAge().getAge_40(),getColor("#1AD01A")));
                        config1.addData(new SimplePieInfo(tongjiModel.getAge().getAge_45(),getColor("#7F28CE")));
                        config1.drawText(false);
                        config1.textSize(28);
                        config1.textGravity(32);
                        config1.duration(2000);// 绘制动画时长
                        // The config has to be applied before start, or start runs with the old
                        // settings.
                        b.apNltj.applyConfig(config1);
                        // start plays the drawing animation over the 2000 ms set in duration.
                        b.apNltj.start();
                    }
                    if (tongjiModel.getSex() != null){
                        b.llXbtj.setVisibility(View.VISIBLE);
                        b.nantj.setText("男性"+tongjiModel.getSex().getPercent_female() + "%     " + tongjiModel.getSex().getSex_female() + "人");
                        b.nvtj.setText("女性"+tongjiModel.getSex().getPercent_male() + "%     " + tongjiModel.getSex().getSex_male() + "人");
                        AnimatedPieViewConfig config1 = new AnimatedPieViewConfig();
                        config1.startAngle(-90);// 起始角度
                        // Two slices are built from the percent fields, in the same order as the
                        // two text rows.
                        config1.addData(new SimplePieInfo(tongjiModel.getSex().getPercent_female(),getColor("#3F75FF")));
                        config1.addData(new SimplePieInfo(tongjiModel.getSex().getPercent_male(),getColor("#FD7600")));
                        config1.drawText(false);
                        config1.textSize(28);
                        config1.textGravity(32);
                        config1.duration(2000);
                        // The total is set between the config calls and does not affect the chart.
                        b.tvXbrs.setText(tongjiModel.getSex().getSex_total()+"");
                        b.apXbtj.applyConfig(config1);
                        b.apXbtj.start();
                    }
                    if (tongjiModel.getSingle() != null){
                        b.llHytj.setVisibility(View.VISIBLE);
                        b.ds.setText("单身"+tongjiModel.getSingle().getSingle_1_percent() + "%     " + tongjiModel.getSingle().getSingle_1() + "人");
                        b.yh.setText("已婚"+tongjiModel.getSingle().getSingle_2_percent() + "%     " + tongjiModel.getSingle().getSingle_2() + "人");
                        b.ly.setText("离异"+tongjiModel.getSingle().getSingle_3_percent() + "%     " + tongjiModel.getSingle().getSingle_3() + "人");
                        b.so.setText("丧偶"+tongjiModel.getSingle().getSingle_4_percent() + "%     " + tongjiModel.getSingle().getSingle_4() + "人");
                        b.tvHyrs.setText(tongjiModel.getSingle().getTotal()+"");
                        AnimatedPieViewConfig config1 = new AnimatedPieViewConfig();
                        config1.startAngle(-90);// 起始角度
                        // The four slices use the percent fields of the single block, in the same
                        // order as its four text rows.
                        config1.addData(new SimplePieInfo(tongjiModel.getSingle().getSingle_1_percent(),getColor("#3F75FF")));
                        config1.addData(new SimplePieInfo(tongjiModel.getSingle().getSingle_2_percent(),getColor("#FF6A3F")));
                        config1.addData(new SimplePieInfo(tongjiModel.getSingle().getSingle_3_percent(),getColor("#EBB21C")));
                        config1.addData(new SimplePieInfo(tongjiModel.getSingle().getSingle_4_percent(),getColor("#1AD01A")));
                        config1.drawText(false);
                        config1.textSize(28);
                        config1.textGravity(32);
                        config1.duration(2000);
                        b.apHytj.applyConfig(config1);
                        b.apHytj.start();
                    }
                    // This section has the same layout as the one above: two text rows, a total
                    // and a two-slice chart of percentages.
                    if (tongjiModel.getLogin() != null){
                        b.llDl.setVisibility(View.VISIBLE);
                        b.dlNan.setText("男性"+tongjiModel.getLogin().getFemale_percent() + "%     " + tongjiModel.getLogin().getFemale() + "人");
                        b.dlNv.setText("女性"+tongjiModel.getLogin().getMale_percent() + "%     " + tongjiModel.getLogin().getMale() + "人");
                        b.tvDltprs.setText(tongjiModel.getLogin().getTotal()+"");
                        AnimatedPieViewConfig config1 = new AnimatedPieViewConfig();
                        config1.startAngle(-90);// 起始角度
                        config1.addData(new SimplePieInfo(tongjiModel.getLogin().getFemale_percent(),getColor("#3F75FF")));
                        config1.addData(new SimplePieInfo(tongjiModel.getLogin().getMale_percent(),getColor("#FD7600")));
                        config1.drawText(false);
                        config1.textSize(28);
                        config1.textGravity(32);
                        config1.duration(2000);
                        b.apDlpttj.applyConfig(config1);
                        b.apDlpttj.start();
                    }
                    if (tongjiModel.getSingle23() != null){
                        b.llTd.setVisibility(View.VISIBLE);
                        // This section shows two percentages, each with a per-sex count on its own
                        // row, and charts only the two percentages.
                        b.ytd.setText("已脱单" + tongjiModel.getSingle23().getSingle_2_percent() + "%");
                        b.ytdrs.setText("男" + tongjiModel.getSingle23().getSingle_2_female() + "人          女" + tongjiModel.getSingle23().getSingle_2_male() + "人");
                        b.yjh.setText("已结婚" + tongjiModel.getSingle23().getSingle_3_percent() + "%");
                        b.yjhrs.setText("男" + tongjiModel.getSingle23().getSingle_3_female() + "人          女" + tongjiModel.getSingle23().getSingle_3_male() + "人");
                        b.tvTdzrs.setText(tongjiModel.getSingle23().getTotal()+"");
                        AnimatedPieViewConfig config1 = new AnimatedPieViewConfig();
                        config1.startAngle(-90);// 起始角度
                        config1.addData(new SimplePieInfo(tongjiModel.getSingle23().getSingle_2_percent(),getColor("#FD7600")));
                        config1.addData(new SimplePieInfo(tongjiModel.getSingle23().getSingle_3_percent(),getColor("#3F75FF")));
                        config1.drawText(false);
                        config1.textSize(28);
                        config1.textGravity(32);
                        config1.duration(2000);
                        b.apTdtj.applyConfig(config1);
                        b.apTdtj.start();
                    }
                    // This section is filled from the huodong block in the same way as the login
                    // section.
                    if (tongjiModel.getHuodong() != null){
                        b.llHdtj.setVisibility(View.VISIBLE);
                        b.hdnantj.setText("男性"+tongjiModel.getHuodong().getFemale_percent() + "%     " + tongjiModel.getHuodong().getFemale() + "人");
                        b.hdnvtj.setText("女性"+tongjiModel.getHuodong().getMale_percent() + "%     " + tongjiModel.getHuodong().getMale() + "人");
                        b.tvHdbmrs.setText(tongjiModel.getHuodong().getTotal()+"");
                        b.tvHdbmrs.setText(tongjiModel.getHuodong().getTotal()+"");
                        AnimatedPieViewConfig config1 = new AnimatedPieViewConfig();
                        config1.startAngle(-90);// 起始角度
                        config1.addData(new SimplePieInfo(tongjiModel.getHuodong().getFemale_percent(),getColor("#3F75FF")));
                        config1.addData(new SimplePieInfo(tongjiModel.getHuodong().getMale_percent(),getColor("#FD7600")));
                        config1.drawText(false);
                        config1.textSize(28);
                        config1.textGravity(32);
                        config1.duration(2000);
                        b.apHdtj.applyConfig(config1);
                        b.apHdtj.start();
                    }
                }else {
                    // Shown only when the response cannot be parsed into a model. The sections
                    // then keep whatever visibility and text they had before.
                    toast("数据获取失败");
                }
            }
            // Failure is ignored, so the sections from the previous load stay on screen.
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void initClick(){
        b.llDw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The names are rebuilt from dwList on every tap, so option index i is always
                // dwList entry i.
                List<String> options1Items1 = new ArrayList<>();
                for (int i = 0; i < dwList.size();i++) {
                    options1Items1.add(dwList.get(i).getName());
                }
                SingleOptionsPicker.openOptionsDwPicker(ShujitongjiActivity.this,options1Items1,b.tvName,new SingleOptionsPicker.OnPickerOptionsClickListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Concatenating with an empty string makes a null name show as the text
                        // "null".
                        b.tvName.setText(""+dwList.get(options1).getName());
                        dwid = dwList.get(options1).getId();
                        // The statistics reload for the new id, and the success handler hides all
                        // sections before showing the ones present.
                        getData();
                    }
                });
            }
        });
    }

    /**
     * Turns a hex string into a color int. Null or empty input gives black, and a missing "#" is
     * added, so "3F75FF" becomes "#3F75FF". Color.parseColor throws IllegalArgumentException on
     * text it cannot parse.
     */
    private int getColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.BLACK;
        }
        if (!color.startsWith("#")) {
            color = "#" + color;
        }
        return Color.parseColor(color);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // getString returns null when the key is absent, and initData then falls back to the first
        // entry.
        name = extras.getString("name");
    }
}
