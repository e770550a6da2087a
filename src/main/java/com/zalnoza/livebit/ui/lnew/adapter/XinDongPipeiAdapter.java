/*
 * Binds NewHomeModel.MemberListBean members into item_xindong_layout cells showing an avatar, user
 * name, unit type and gender icon. It keeps no state and sets no click handlers.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.model.NewHomeModel;
import com.zalnoza.livebit.ui.GlideEngine;

import java.util.List;

public class XinDongPipeiAdapter extends BaseQuickAdapter<NewHomeModel.MemberListBean, BaseViewHolder> {

    public XinDongPipeiAdapter(List<NewHomeModel.MemberListBean> data) {
        super(R.layout.item_xindong_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeModel.MemberListBean item) {

        GlideEngine.createGlideEngine().loadRoundCornerImage(getContext(), item.getHead_portrait(), helper.getView(R.id.iv_avatar), 999);


        TextView textView = helper.getView(R.id.tv_jg);
        // The text is set before the visibility check. The view is then hidden when the unit type
        // is empty, so a blank label takes no space.
        helper.setText(R.id.tv_jg, "" + item.getUnit_type());
        helper.setText(R.id.tv_name, "" + item.getUser_name());
        ImageView xingbie = helper.getView(R.id.iv_q);
        // Gender 1 gets di2, and every other value gets ic_quan, the same icons as the follow
        // list.
        if (item.getGender() == 1) {
            xingbie.setImageResource(R.mipmap.di2);

        } else {
            xingbie.setImageResource(R.mipmap.ic_quan);

        }
        if (!StringUtils.isEmpty(item.getUnit_type())) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
