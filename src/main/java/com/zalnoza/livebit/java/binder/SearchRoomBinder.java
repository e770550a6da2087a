/*
 * Binds a room search result row: the room's name, its head portrait, and an enter button whose
 * rounded outline is drawn in code.
 */
package com.zalnoza.livebit.java.binder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.base.adapter.MultiTypeViewBinder;
import com.app.base.adapter.ViewHolder;
import com.app.base.enity.UserLiveStatusBean;
import com.app.base.utils.StringUtils;
import com.app.base.utils.shapeutils.DevShapeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnoza.livebit.java.R;

public class SearchRoomBinder extends MultiTypeViewBinder<UserLiveStatusBean.RoomBean> {

    public SearchRoomBinder(Context context) {
        super(context, R.layout.item_serch_room_layout);
    }

    @Override
    protected void convert(ViewHolder holder, final UserLiveStatusBean.RoomBean room, int position) {
        // A null room binds nothing and leaves the row as it was.
        if (room == null){
            return;
        }
        holder.setText(R.id.tv_user_name, StringUtils.isEmptyToNull(room.getName()));
        Glide.with(mContext)
                .load(room.getHead_portrait())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.getView(R.id.iv_user_live_head));
        // Builds the button's background on every bind: corner radius 5 and a border of width 1
        // coloured color_F50F91.
        DevShapeUtils.shape(0)
                .radius(5.0F)
                .line(1, R.color.color_F50F91)
                .into(holder.getView(R.id.btn_enter_room));
        holder.setOnClickListener(R.id.btn_enter_room, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 关闭item点击
        holder.getConvertView().setOnClickListener(view -> {});

    }
}
