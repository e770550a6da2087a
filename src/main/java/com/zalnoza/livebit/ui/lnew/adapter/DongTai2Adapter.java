/*
 * Binds home-page trend entries into the same item_dongtai_layout1 row that DongTai1Adapter uses.
 * Here the images arrive as one string, the avatar opens the poster's profile, and the follow
 * label toggles the follow state through the server. Each convert call attaches new listeners that
 * capture the bound item. After a follow or unfollow call succeeds, is_follow is changed on that
 * item in place and the row is rebound, which redraws the label from the new value.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.utils.StringUtils;
import com.app.base.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.App;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.model.NewHomeModel;
import com.zalnoza.livebit.ui.GlideEngine;
import com.zalnoza.livebit.ui.user.UserDetailActivity;

import java.util.List;

public class DongTai2Adapter extends BaseQuickAdapter<NewHomeModel.TrendListBean, BaseViewHolder> {

    public DongTai2Adapter(List<NewHomeModel.TrendListBean> data) {
        super(R.layout.item_dongtai_layout1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewHomeModel.TrendListBean item) {

        TextView tv_gz = holder.getView(R.id.tv_gz);
        ImageView iv_avatar = holder.getView(R.id.iv_avater);

        holder.setText(R.id.tv_name, ""+item.getUser().getUser_name());
        if (item.getUnit() == null){
            // A null unit shows placeholder text rather than the blank that the other trend
            // adapters use.
            holder.setText(R.id.tv_td, "暂无");
        }else {
            holder.setText(R.id.tv_td, "" + item.getUnit().getName());
        }
        holder.setText(R.id.tv_dz, "" + item.getAddr());
        GlideEngine.createGlideEngine().loadRoundCornerImage(getContext(), item.getUser().getHead_portrait(), iv_avatar, 999);
        String imgUrl = "";
        if (!StringUtils.isEmpty(item.getImage())){
            // The image field is a text list. For example, ["a.jpg", "b.jpg"] loses its brackets,
            // quotes and spaces to become a.jpg,b.jpg, splits into two parts, and only a.jpg is
            // kept; spaces inside a URL are removed as well.
            String[] imgs =item.getImage().replace("[","").replace("]","").replace("\"","").replace(" ","").split(",") ;
            // split never returns null. An input such as [,] leaves no parts, and the row is then
            // bound with an empty image URL.
            if (imgs != null && imgs.length > 0) {
                imgUrl = imgs[0];
            }
        }

        // Any exception thrown while starting the load is ignored, so the rest of the row still
        // binds.
        try {
            GlideEngine.createGlideEngine().loadRoundCornerImage(getContext(), imgUrl, holder.getView(R.id.iv_img), 1);
        }catch (Exception e){

        }

        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: a hidden state of 1 blocks first, and then any single
                // state other than exactly 1 blocks.
                if (App.Companion.is_hide() == 1){
                    ToastUtil.showShortToast("您已隐身，不能查看他人主页");
                    return;
                }
                if (App.Companion.is_single() != 1) {
                    ToastUtil.showShortToast("您不是单身状态，不能查看他人主页");
                    return;
                }
                Intent intent = new Intent(getContext(), UserDetailActivity.class);
                // The profile screen receives the poster's id from getUser() under the "userId"
                // extra.
                intent.putExtra("userId", item.getUser().getId());
                getContext().startActivity(intent);
            }
        });

        if (item.getIs_follow() == 1 || item.getIs_follow()==0){
            tv_gz.setBackgroundResource(R.drawable.bg_yuanjiao_hui1);
            tv_gz.setTextColor(Color.parseColor("#000000"));
            tv_gz.setText("已关注");
        }else {
            tv_gz.setBackgroundResource(R.drawable.bg_login_ben1);
            tv_gz.setTextColor(Color.parseColor("#ffffff"));
            tv_gz.setText("关注");
        }

        tv_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_follow is read when the click happens, not when the row was bound, so it
                // reflects any change made after binding.
                if (item.getIs_follow() == 1 || item.getIs_follow()==0){
                    AppConfig.quxiaogz(""+item.getUser().getId(), new MyResultListener() {
                        @Override
                        public void onSuccess(String value, String msg) {
                            // -1 falls into the not-followed branch, so the next bind shows the
                            // follow style and the next click follows again.
                            item.setIs_follow(-1);
                            // Only this row is rebound; other entries by the same user keep their
                            // old label, unlike in DongTaiAdapter.
                            notifyItemChanged(getItemPosition(item));
                        }
                        @Override
                        public void onFailure(String msg) {
                            ToastUtil.showLongToast(msg);
                        }
                    });
                }else {
                    AppConfig.guanzhu("" + item.getUser().getId(), new MyResultListener() {
                        @Override
                        public void onSuccess(String value, String msg) {
                            getData();
                            // Setting 1 makes the next bind show the followed style and makes the
                            // next click unfollow.
                            item.setIs_follow(1);
                            notifyItemChanged(getItemPosition(item));
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtil.showLongToast(msg);
                        }
                    });
                }
            }
        });

    }

}
