/*
 * Supplies banner pages from the zhpan bannerview library, where each page inflates
 * home_banner_layout. Each page loads its banner image with Glide and reports taps to
 * BannerItenListener as the page position. The listener and context are given once in the
 * constructor and shared by all pages.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.model.NewHomeModel;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannersAdapter extends BaseBannerAdapter<NewHomeModel.BannerBean> {
    private Context context;
    /**
     * Called on every banner tap; it must not be null, or the tap throws.
     */
    BannerItenListener clickListener;

    public interface BannerItenListener {
        void selectItem(int position);
    }

    public HomeBannersAdapter(Context context, BannerItenListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    protected void bindData(BaseViewHolder<NewHomeModel.BannerBean> holder, NewHomeModel.BannerBean data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.iv_image);
        // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result on disk,
        // so pages that come round again load from cache.
        Glide.with(context).load(data.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one bindData received for this page, and the caller maps it
                // back to its own banner list.
                clickListener.selectItem(position);
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_banner_layout;
    }
}
