/*
 * Binds XinDongGengDuoModel users into item_xindong_list rows with an avatar, name, optional unit
 * type, gender icon, place and follow button. The button's look and action come from is_follow.
 * Values 1 and 0 show the followed style, and a tap calls AppConfig.quxiaogz; any other value
 * shows the follow style, and a tap calls AppConfig.guanzhu. On success the callback writes the
 * new is_follow into the list item and refreshes that row, so convert runs again and restyles the
 * button.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.utils.StringUtils;
import com.app.base.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.model.XinDongGengDuoModel;
import com.zalnoza.livebit.ui.GlideEngine;

import java.util.List;

public class XinDongListAdapter extends BaseQuickAdapter<XinDongGengDuoModel, BaseViewHolder> {
    public XinDongListAdapter(List<XinDongGengDuoModel> data) {
        super(R.layout.item_xindong_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XinDongGengDuoModel item) {
        GlideEngine.createGlideEngine().loadRoundCornerImage(getContext(), item.getHead_portrait(), helper.getView(R.id.iv_avatar), 999);
        helper.setText(R.id.tv_name, item.getUser_name());
        helper.setText(R.id.tv_td, item.getUnit_type());
        TextView tdtext=helper.getView(R.id.tv_td);
        // The unit type view is hidden when the value is empty, so no blank tag takes up space.
        if (StringUtils.isEmpty(item.getUnit_type())){
            tdtext.setVisibility(View.GONE);
        }else {
            tdtext.setVisibility(View.VISIBLE);
        }

        ImageView xingbie = helper.getView(R.id.iv_q);
        if (item.getGender() == 1) {//男
            xingbie.setImageResource(R.mipmap.di2);

        } else {//女
            xingbie.setImageResource(R.mipmap.ic_quan);

        }
        // Province and city are joined with no separator, so "A" and "B" show as "AB".
        helper.setText(R.id.tv_city, item.getProvince() + item.getCity());
        TextView textView = helper.getView(R.id.tv_gz);
        // Example: is_follow 0 or 1 gives the bg_yuanjiao_hui1 background with black text, and 2
        // gives bg_login_ben with white text.
        if (item.getIs_follow() == 1 || item.getIs_follow() == 0) {
            textView.setBackgroundResource(R.drawable.bg_yuanjiao_hui1);
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setText("已关注");
        } else {
            textView.setBackgroundResource(R.drawable.bg_login_ben);
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setText("关注");
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_follow is read at tap time, not bind time, so the tap acts on the value last
                // written by a callback.
                if (item.getIs_follow() == 1 || item.getIs_follow() == 0) {
                    AppConfig.quxiaogz(item.getId() + "", new MyResultListener() {
                        @Override
                        public void onSuccess(String responseString, String msg) {
                            // The position is looked up again because the row may have moved or
                            // been removed while the request ran. A result of -1 means the row is
                            // gone, and nothing is updated.
                            int position = getItemPosition(item);
                            if (position != -1) {
                                // Writing 2 makes the next bind choose the follow style and the
                                // next tap call guanzhu.
                                getData().get(position).setIs_follow(2);
                                notifyItemChanged(position);
                            }

                        }

                        @Override
                        public void onFailure(String msg) {
                            // A failure leaves is_follow unchanged and only shows the message.
                            ToastUtil.showShortToast(msg);
                        }
                    });

                } else {
                    AppConfig.guanzhu(item.getId() + "", new MyResultListener() {
                        @Override
                        public void onSuccess(String responseString, String msg) {
                            int position = getItemPosition(item);
                            if (position != -1) {
                                // Writing 1 switches the row back to the followed style and makes
                                // the next tap call quxiaogz.
                                getData().get(position).setIs_follow(1);
                                notifyItemChanged(position);
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtil.showShortToast(msg);
                        }
                    });
                }

            }
        });
    }
}
