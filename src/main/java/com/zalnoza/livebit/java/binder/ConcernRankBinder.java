/*
 * Binds one row of a follow ranking list, showing the user's name, fan count, rank number and
 * avatar. A tap on the row posts an event that carries that user's id. Rank numbers start at 4 for
 * the list's first row.
 */
package com.zalnoza.livebit.java.binder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.base.adapter.MultiTypeViewBinder;
import com.app.base.adapter.ViewHolder;
import com.app.base.base.EventCenter;
import com.app.base.enity.ConcernRankBean;
import com.app.base.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnoza.livebit.java.R;

import org.greenrobot.eventbus.EventBus;

public class ConcernRankBinder extends MultiTypeViewBinder<ConcernRankBean.ListBean> {

    public ConcernRankBinder(Context context) {
        super(context, R.layout.item_ph);
    }

    @Override
    protected void convert(ViewHolder holder, final ConcernRankBean.ListBean bean, int position) {
        // A null item binds nothing, so the row keeps whatever its views last showed.
        if (bean == null){
            return;
        }
        holder.setText(R.id.tv_user_name, StringUtils.isEmptyToNull(bean.getUser_name()));
        holder.setText(R.id.tv_renqi,String.valueOf(bean.getFans_number()));
        //前3名需要icon
        holder.setText(R.id.tv_rank_index, String.valueOf(position + 4));
        // The rank shown is position + 4: position 0 shows "4" and position 6 shows "10". The
        // label is made visible again on every bind.
        holder.setVisible(R.id.tv_rank_index, true);
        Glide.with(mContext)
                .load(bean.getHead_portrait())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.getView(R.id.tv_user_head));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts an EventCenter with code 99 and the item's id on the default EventBus. Any
                // subscriber that handles code 99 reacts; nothing else happens here.
                EventBus.getDefault().post(new EventCenter<>(99, bean.getId()));
            }
        });
    }
}
