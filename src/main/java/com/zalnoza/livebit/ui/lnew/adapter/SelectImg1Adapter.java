/*
 * Binds a picked-image grid on layout item_selectimg1. Non-empty paths load through CoilEngine
 * with corner value 16, and empty entries show the add icon. iv_gb is set to GONE in both
 * branches. Its listener removes the tapped entry.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.base.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.util.CoilEngine;

import java.util.List;

public class SelectImg1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectImg1Adapter(List<String> data) {
        super(R.layout.item_selectimg1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView iv_gb=holder.getView(R.id.iv_gb);
        if (!StringUtils.isEmpty(item)){
            CoilEngine.create().loadImage(getContext(), item, holder.getView(R.id.iv_img), 16);
            iv_gb.setVisibility(View.GONE);
        }else {
            ((ImageView) holder.getView(R.id.iv_img)).setImageResource(R.mipmap.img_add1);
            iv_gb.setVisibility(View.GONE);
        }
        iv_gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The library's remove(position) drops the entry from the data and notifies one
                // removal, unlike the full refresh in SelectFangChanImgAdapter.
                remove(getItemPosition(item));
            }
        });
    }
}
