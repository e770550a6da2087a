package com.zalnoza.livebit.ui.lnew.adapter;

import android.widget.ImageView;

import com.app.base.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.util.CoilEngine;

import java.util.List;

/**
 * Display-only image list. Only non-empty paths are loaded, with a corner value of 16. Empty
 * entries show the add icon.
 */
public class SelectImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectImgAdapter(List<String> data) {
        super(R.layout.item_selectimg, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        if (!StringUtils.isEmpty(item))
            CoilEngine.create().loadImage(getContext(), item, holder.getView(R.id.iv_img), 16);
        else
            ((ImageView) holder.getView(R.id.iv_img)).setImageResource(R.mipmap.img_add1);
    }
}
