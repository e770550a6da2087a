/*
 * Binds a row of the followed-users list from the nested follow record: name, gender text and
 * icon, province and city, a fixed followed label and the avatar. Unfollow taps and row taps are
 * handed to a ConcernListItemListener given at construction, so the screen that owns the list
 * decides what they do. With a null listener both taps do nothing.
 */
package com.zalnoza.livebit.java.binder;

import android.content.Context;
import android.widget.ImageView;

import com.app.base.adapter.MultiTypeViewBinder;
import com.app.base.adapter.ViewHolder;
import com.app.base.enity.ConcernUserBean;
import com.app.base.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnoza.livebit.java.R;

public class ConcernUserBinder extends MultiTypeViewBinder<ConcernUserBean> {
    /**
     * Optional callback; each click handler checks it for null before use.
     */
    private final ConcernListItemListener listener;


    public ConcernUserBinder(Context context,ConcernListItemListener listItemListener) {
        super(context, R.layout.item_start);
        this.listener = listItemListener;
    }

    @Override
    protected void convert(ViewHolder holder, final ConcernUserBean bean, final int position) {
        if (bean == null){
            return;
        }
        // Every shown field comes from getFollow(), so a missing follow record skips the whole
        // bind.
        if (bean.getFollow() == null){
            return;
        }
        holder.setText(R.id.tv_user_name, StringUtils.isEmptyToNull(bean.getFollow().getUser_name()));
        holder.setText(R.id.tv_gender,StringUtils.isEmptyToNull(bean.getFollow().getGender_name()));
        // Gender 1 shows the male icon; any other value, including 0, shows the female icon.
        holder.setImageByResourceId(R.id.iv_gender,bean.getFollow().getGender() == 1 ? R.mipmap.sex_man :R.mipmap.sex_woman);
        // Province and city are joined by two spaces, e.g. "Guangdong  Shenzhen".
        holder.setText(R.id.tv_address,
                StringUtils.isEmptyToNull(bean.getFollow().getProvince())+
                "  "+
                StringUtils.isEmptyToNull(bean.getFollow().getCity()));
        // The button always reads "followed", since every row here is a user who is already
        // followed.
        holder.setText(R.id.btn_attention, "已关注");
        Glide.with(mContext)
                .load(bean.getFollow().getHead_portrait())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.getView(R.id.tv_user_head));

        // 关闭item点击事件
        holder.getConvertView().setOnClickListener(view -> {});
        holder.setOnClickListener(R.id.btn_attention,
                view -> {
                    if (listener != null) {
                        // Passes the position captured at bind time, so the listener can remove or
                        // update that row.
                        listener.cancelConcern(bean, position);
                    }
                });

        holder.setOnClickListener(R.id.ll_root,view -> {
            if (listener != null) {
                listener.onItemClick(bean);
            }
        });
    }

    /**
     * Callbacks for the two taps a row handles: unfollowing and opening the user.
     */
    public interface ConcernListItemListener {
        // 取消关注
        public void cancelConcern(ConcernUserBean bean, int position);

        /**
         * Called when the ll_root area is tapped, with that row's bean.
         */
        public void onItemClick(ConcernUserBean bean);
    }
}
