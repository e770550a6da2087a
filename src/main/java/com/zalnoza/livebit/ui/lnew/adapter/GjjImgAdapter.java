/*
 * Shows a list of image URL strings as rounded-corner thumbnails in item_gjj_img rows; each string
 * goes to GlideEngine unchanged with a corner radius of 10.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.ui.GlideEngine;

import java.util.List;

public class GjjImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GjjImgAdapter(List<String> data) {
        super(R.layout.item_gjj_img, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        GlideEngine.createGlideEngine().loadRoundCornerImage(getContext(), item, holder.getView(R.id.iv_img), 10);
    }
}
