/*
 * Binds ShenHeModel review entries into item_shenhe_list3 rows. Rows in state 1 show the approve
 * and reject buttons, and every other row hides both action areas. The buttons call
 * AppConfig.shenhe with code 2 or 3. On success they drop the row and post EventCenter code 222 on
 * EventBus; on failure they only show the returned message. The details link opens
 * DialogUtils.shInfoDialog for the item.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.base.base.EventCenter;
import com.app.base.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.model.ShenHeModel;
import com.zalnoza.livebit.utils.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public  class ShenNewHeListHomeAdapter extends BaseQuickAdapter<ShenHeModel, BaseViewHolder> {
    int type;

    public ShenNewHeListHomeAdapter(List<ShenHeModel> data) {
        super(R.layout.item_shenhe_list3, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShenHeModel item) {

        ImageView imageView = holder.getView(R.id.xb);
        LinearLayout llsh = holder.getView(R.id.tv_sh);
        LinearLayout llysbh = holder.getView(R.id.ll_ysbh);
        // Both areas are set on every bind, so a reused row never keeps stale buttons. The status
        // area is hidden in both branches, so this adapter never shows it.
        if (item.getState() == 1) {
            llsh.setVisibility(View.VISIBLE);
            llysbh.setVisibility(View.GONE);
        } else {
            llsh.setVisibility(View.GONE);
            llysbh.setVisibility(View.GONE);
        }
        TextView tvJL = holder.getView(R.id.tvckxq);

        holder.setText(R.id.tv_name, "" + item.getName());
        // There is no phone fallback here, unlike the other review list, so an empty mobile leaves
        // tv_xb empty.
        holder.setText(R.id.tv_xb, item.getMobile());

        if (item.getGender() == 1) {
            imageView.setImageResource(R.mipmap.nan111);
        } else {
            imageView.setImageResource(R.mipmap.nv111);
        }
        //拒绝
        holder.getView(R.id.tv_jj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 3 is sent for this button and 2 for the other. remove(item) uses the
                // captured item, so it finds the row even if the list changed during the request.
                AppConfig.shenhe(item.getId(), 3, new MyResultListener() {
                    @Override
                    public void onSuccess(String responseString, String msg) {
                        ToastUtil.showLongToast("审核成功");
                        remove(item);
                        // This list posts code 222, while the other review list posts 223.
                        EventBus.getDefault().post(new EventCenter<>(222));
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showLongToast(msg);
                    }
                });
            }
        });
        //通过
        holder.getView(R.id.tv_tg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.shenhe(item.getId(), 2, new MyResultListener() {
                    @Override
                    public void onSuccess(String responseString, String msg) {
                        ToastUtil.showLongToast("审核成功");
                        remove(item);
                        EventBus.getDefault().post(new EventCenter<>(222));
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showLongToast(msg);
                    }
                });


            }
        });
        //查看详情
        tvJL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.shInfoDialog(getContext(), item, item.getState());
            }
        });
    }

   public void setType(int type){
        this.type=type;
   }
}
