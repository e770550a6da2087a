/*
 * Shows a picked-image grid. A non-empty path is loaded through CoilEngine with corner value 16
 * and shows the close view iv_gb. An empty entry shows the add icon and hides iv_gb. Tapping iv_gb
 * deletes that entry from the backing list and redraws the whole list.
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

public class SelectFangChanImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectFangChanImgAdapter(List<String> data) {
        super(R.layout.item_selectimg_fangchan, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView iv_gb=holder.getView(R.id.iv_gb);
        ImageView imageView=holder.getView(R.id.iv_img);
        if (!StringUtils.isEmpty(item)){
            CoilEngine.create().loadImage(getContext(), item, imageView, 16);
            iv_gb.setVisibility(View.VISIBLE);
        }else {
            imageView.setImageResource(R.mipmap.img_add1);
            iv_gb.setVisibility(View.GONE);
        }
        iv_gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getItemPosition looks the entry up by value, so when paths are duplicated the
                // first equal entry is the one removed.
                getData().remove(getItemPosition(item));
                // A full refresh rather than a single-removal notice, so every visible row is
                // rebound.
                notifyDataSetChanged();
            }
        });
    }
}
