/*
 * Adapter for the youth banner library that shows each banner's image with rounded corners,
 * reaching its views through view binding. onCreateHolder inflates the page layout and stretches
 * it to fill the banner; onBindView then loads the bound item's image into it.
 */
package com.zalnoza.livebit.java.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.enity.HomeDataBean;
import com.app.base.utils.DimenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalnoza.livebit.java.databinding.HomeBannerLayoutBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<HomeDataBean.BannerBean, HomeBannerAdapter.BannerViewHolder> {

    private Context context;

    public HomeBannerAdapter(Context context,List<HomeDataBean.BannerBean> mData) {
        super(mData);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so no layout params come from the XML root; the next line
        // sets match_parent on both axes so each page fills the banner.
        HomeBannerLayoutBinding binding = HomeBannerLayoutBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeDataBean.BannerBean data, int position, int size) {

        // The corner radius is 10 dp converted to pixels; ALL caches both the original and the
        // transformed image on disk.
        Glide.with(context).load(data.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.bitmapTransform(new RoundedCorners(DimenUtil.dp2px(10))))
                .into(holder.binding.ivImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

     /**
      * Holds the binding so onBindView reaches ivImage directly, without a findViewById lookup.
      */
     static class BannerViewHolder extends RecyclerView.ViewHolder {
        private HomeBannerLayoutBinding binding;

        public BannerViewHolder(HomeBannerLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
