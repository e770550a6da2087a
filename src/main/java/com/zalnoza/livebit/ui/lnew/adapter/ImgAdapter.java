/*
 * Shows image URL strings as rounded-corner thumbnails in item_img rows; it works like
 * GjjImgAdapter but uses a different row layout.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.ui.GlideEngine;

import java.util.List;

public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgAdapter(List<String> data) {
        super(R.layout.item_img, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        ImageView iv_img = holder.getView(R.id.iv_img);
        // Each URL goes to GlideEngine unchanged with a corner radius of 10.
        GlideEngine.createGlideEngine().loadRoundCornerImage(getContext(),item,holder.getView(R.id.iv_img),10);

    }
}
