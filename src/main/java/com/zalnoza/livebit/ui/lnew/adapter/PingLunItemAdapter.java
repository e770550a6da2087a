/*
 * Binds each reply row under a comment: avatar, the replier's name, the replied-to user's name,
 * content and time. It also wires reply and withdraw views whose clicks go to its AdapterListener.
 * PingLunAdapter creates one of these per comment and relays both callbacks upward. The withdraw
 * view is shown only for replies whose author id matches the id of the user stored under
 * "pref_user".
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.enity.UserInfo;
import com.app.base.utils.SharedPreferencesUtils;
import com.app.base.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.plModel;
import com.zalnoza.livebit.ui.GlideEngine;

import java.util.List;

public class PingLunItemAdapter extends BaseQuickAdapter<plModel.ListDTO.CommentDTO, BaseViewHolder> {
    AdapterListener adapterListener;
    public PingLunItemAdapter(List<plModel.ListDTO.CommentDTO> data, AdapterListener adapterListener) {
        super(R.layout.item_pinglun_item, data);
        this.adapterListener=adapterListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, plModel.ListDTO.CommentDTO item) {
        // Both getUser() and getReply() must be non-null for these bind lines to succeed.
        GlideEngine.createGlideEngine().loadRoundCornerImage(getContext(), item.getUser().getHead_portrait(), holder.getView(R.id.iv_avatar), 999);
        holder.setText(R.id.tv_iname,""+item.getUser().getUser_name());
        holder.setText(R.id.tv_yname,""+item.getReply().getUser_name());
        holder.setText(R.id.tv_nr,""+item.getContent());
        holder.setText(R.id.tv_sj,""+item.getCreated_time());
        // Adds the two ids to the library's child-click set. The click listeners set below forward
        // directly to adapterListener.
        addChildClickViewIds(R.id.tv_hf);
        addChildClickViewIds(R.id.tv_ch);
        TextView tv_ch=holder.getView(R.id.tv_ch);
        TextView tv_hf=holder.getView(R.id.tv_hf);
        tv_ch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterListener.撤回二级(item.getId());
            }
        });
        tv_hf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replying passes the name of this row's author.
                adapterListener.回复二级(item.getId(),item.getUser().getUser_name());
            }
        });
        String userId = getUserId();
        // Uses String.valueOf and null-checks getUser(), so a reply without a user hides the view
        // instead of throwing in this comparison.
        if (item.getUser()!=null&&String.valueOf(item.getUser().getId()).equals(userId)){
            tv_ch.setVisibility(View.VISIBLE);
        }else {
            tv_ch.setVisibility(View.GONE);
        }
    }
    /**
     * Gives the stored user's id as a string, or "" when no user can be read.
     */
    public String getUserId(){
        UserInfo userInfo=getUserInfo();
        return userInfo != null ? userInfo.getId() + "" : "";
    }

    /**
     * Same lookup as in PingLunAdapter. It returns null for a missing preference, and for an
     * unparsable one it returns null after showing a toast.
     */
    public UserInfo getUserInfo() {
        String user = SharedPreferencesUtils.getStringValue(getContext(),
                "pref_user", null);

        if (user == null) {
            return null;
        } else {
            UserInfo userInfo = FastJsonUtil.getObject(user,"data", UserInfo.class);

            if (userInfo == null) {
                ToastUtil.showShortToast("无用户信息！");
                return null;
            } else {
                return userInfo;
            }
        }
    }
    /**
     * Both callbacks carry the reply's id. PingLunAdapter forwards them unchanged to its own
     * listener.
     */
    public interface AdapterListener{
        void 回复二级(int id,String name);
        void 撤回二级(int id);
    }
}
