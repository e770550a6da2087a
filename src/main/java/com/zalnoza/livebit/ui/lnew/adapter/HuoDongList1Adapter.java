package com.zalnoza.livebit.ui.lnew.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.model.HuodongModel;
import com.zalnoza.livebit.ui.GlideEngine;

/**
 * Activity list rows (official / personal lists and the banner list): cover, title, place, time
 * and state. The data is handed in with setNewData.
 */
public class HuoDongList1Adapter extends BaseQuickAdapter<HuodongModel, BaseViewHolder> {

    public HuoDongList1Adapter() {
        super(R.layout.item_huodong_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HuodongModel item) {
        holder.setGone(R.id.tv_sc, true);
        bindItem(holder, item);
    }

    /**
     * Shared with HuoDongListAdapter. is_start 1 means the activity has started, 2 that sign-up is
     * open.
     */
    static void bindItem(BaseViewHolder holder, HuodongModel item) {
        holder.setText(R.id.tv_title, "" + item.getTitle());
        holder.setText(R.id.tv_addr, "" + item.getAddr());
        holder.setText(R.id.tv_time, item.getTime_start() + " - " + item.getTime_end());
        if (item.getIs_start() == 1) {
            holder.setText(R.id.tv_zt, "进行中");
        } else if (item.getIs_start() == 2) {
            holder.setText(R.id.tv_zt, "报名中");
        } else {
            holder.setText(R.id.tv_zt, "已结束");
        }
        ImageView ivImg = holder.getView(R.id.iv_img);
        if (item.getImage() != null && item.getImage().size() > 0) {
            ivImg.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadRoundCornerImage(holder.itemView.getContext(), item.getImage().get(0), ivImg, 8);
        } else {
            ivImg.setVisibility(View.GONE);
        }
    }
}
