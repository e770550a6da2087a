/*
 * Banner adapter for the zhpan bannerview library: it loads each banner's image with Glide into
 * iv_image of home_banner_layout and reports taps to the listener given at construction as the
 * bound position.
 */
package com.zalnoza.livebit.java.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.base.enity.HomeDataBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnoza.livebit.java.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBanner2Adapter extends BaseBannerAdapter<HomeDataBean.BannerBean> {
    private Context context;

    BannerItenListener clickListener;

    /**
     * Receives the position that bindData got for the tapped page.
     */
    public interface BannerItenListener {
        void selectItem(int position);
    }

    public HomeBanner2Adapter(Context context,BannerItenListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    protected void bindData(BaseViewHolder<HomeDataBean.BannerBean> holder, HomeDataBean.BannerBean data, final int position, int size) {
        ImageView imageView = holder.findViewById(R.id.iv_image);
        // ALL caches both the source data and the decoded image on disk.
        Glide.with(context).load(data.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so a non-null listener must be
                // passed in before items can be tapped.
                clickListener.selectItem(position);
            }
        });
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_banner_layout;
    }

}
