/*
 * Binds one square home-screen cell for a live room: avatar, name and a coloured type tag. A room
 * without an IM id is shown as a placeholder: its default icon comes from HomeDefaultIconMap by
 * adapter position, its tag is hidden and its name is cleared. The cell size comes from the
 * itemWidth given at construction and is set before the item is checked.
 */
package com.zalnoza.livebit.java.binder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.base.adapter.MultiTypeViewBinder;
import com.app.base.adapter.ViewHolder;
import com.app.base.enity.HomeDataBean;
import com.app.base.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.utils.HomeDefaultIconMap;

import java.util.HashMap;
import java.util.Map;

public class HomeLiveBinder extends MultiTypeViewBinder<HomeDataBean.LiveBean> {
    /**
     * Cell side length in pixels; 0 or less leaves the layout size untouched.
     */
    private final int itemWidth;
    public static Map<Integer, Integer> defaultMap = new HashMap<>();

    public HomeLiveBinder(Context context, int itemWidth) {
        super(context, R.layout.item_home_type1);
        this.itemWidth = itemWidth;
    }

    @Override
    protected void convert(ViewHolder holder, final HomeDataBean.LiveBean item, int position) {
        // Placed before the early returns, so null and placeholder cells get it too.
        setListener(holder);

        // itemWidth 280 makes the cell 280 by 280. It is reset on each bind because holders are
        // reused.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams mParams = holder.getConvertView().getLayoutParams();
            mParams.width = itemWidth;
            mParams.height = itemWidth;
            holder.getConvertView().setLayoutParams(mParams);
        }
        if (item == null) {
            return;
        }
        // An item with no IM id is a placeholder. It gets a default icon picked by adapter
        // position, its type tag is hidden, and the name is cleared.
        if (item.getTenim_id() == null) {
            // Keyed by getBindingAdapterPosition, not the position argument, so the icon depends
            // on where the holder sits in the adapter now.
            Glide.with(mContext)
                    .load(HomeDefaultIconMap.getMap().get(holder.getBindingAdapterPosition())).into((ImageView) holder.getView(R.id.profile_image));
            holder.setVisible(R.id.tv_type_name, false);
            holder.setText(R.id.tv_name, "");
            return;
        }
        // A reused holder may have had the tag hidden as a placeholder, so the tag is shown again
        // before real data is bound.
        holder.setVisible(R.id.tv_type_name, true);
        Glide.with(mContext)
                .load(item.getHead_portrait())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.getView(R.id.profile_image));

        holder.setText(R.id.tv_name, StringUtils.isEmptyToNull(item.getName() + ""));
        holder.setText(R.id.tv_renqi, StringUtils.isEmptyToNull(""));
        // Types 1 to 3 map to the talent, game and friends labels, each with its own background.
        // Other values show the unknown label on the type 3 background.
        switch (item.getType()) {
            case 1:
                holder.setBackgroundRes(R.id.tv_type_name, R.drawable.gradient_cy);
                holder.setText(R.id.tv_type_name, StringUtils.isEmptyToNull("才艺"));
                break;
            case 2:
                holder.setBackgroundRes(R.id.tv_type_name, R.drawable.gradient_game);
                holder.setText(R.id.tv_type_name, StringUtils.isEmptyToNull("游戏"));
                break;
            case 3:
                holder.setBackgroundRes(R.id.tv_type_name, R.drawable.gradient_yy);
                holder.setText(R.id.tv_type_name, StringUtils.isEmptyToNull("交友"));
                break;
            default:
                holder.setBackgroundRes(R.id.tv_type_name, R.drawable.gradient_yy);
                holder.setText(R.id.tv_type_name, StringUtils.isEmptyToNull("未知"));
                break;
        }
    }


}
