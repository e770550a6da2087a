/*
 * Binds one square home-screen cell for the glamour list: the avatar plus a flag icon picked by
 * gender. When itemWidth is positive, each side of the cell is resized to it.
 */
package com.zalnoza.livebit.java.binder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.base.adapter.MultiTypeViewBinder;
import com.app.base.adapter.ViewHolder;
import com.app.base.enity.HomeDataBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnoza.livebit.java.R;

public class HomeGlamourBinder extends MultiTypeViewBinder<HomeDataBean.GlamourListBean> {

    private final int itemWidth;

    public HomeGlamourBinder(Context context, int itemWidth) {
        super(context, R.layout.item_home_type2_woman);
        this.itemWidth = itemWidth;
    }

    @Override
    protected void convert(ViewHolder holder, final HomeDataBean.GlamourListBean item, int position) {
        // Runs before the null check, so every cell gets it.
        setListener(holder);
        // E.g. itemWidth 300 gives a 300 by 300 cell. Resizing happens even when the item is null.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams mParams = holder.getConvertView().getLayoutParams();
            mParams.width = itemWidth;
            mParams.height = itemWidth;
            holder.getConvertView().setLayoutParams(mParams);
        }

        if (item == null) {
            return;
        }
        Glide.with(mContext).load(item.getHead_portrait()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) holder.getView(R.id.profile_image));
        // Gender 1 shows the man_god flag; any other value shows woman_god.
        holder.setImageByResourceId(R.id.iv_type_flag, item.getGender() == 1 ? R.mipmap.man_god : R.mipmap.woman_god);
    }


}
