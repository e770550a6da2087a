/*
 * Binds each top-level comment row: avatar, name, content and time, a nested list of its replies,
 * and two action views whose clicks go to the AdapterListener passed in at construction. Reply-row
 * events from the nested PingLunItemAdapter are relayed unchanged to that same listener, so the
 * host handles all four callbacks in one place. The withdraw view tv_ch is shown only when the row
 * author's id matches the id of the user stored under the "pref_user" preference. That preference
 * is read and parsed again on every bind.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class PingLunAdapter extends BaseQuickAdapter<plModel.ListDTO, BaseViewHolder> {
    /**
     * Receives all four callbacks. It is never null-checked, so a null listener only fails when a
     * click is forwarded.
     */
    AdapterListener adapterListener;

    public PingLunAdapter(List<plModel.ListDTO> data,AdapterListener adapterListener) {
        super(R.layout.item_pinglun, data);
        this.adapterListener = adapterListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, plModel.ListDTO item) {
        // Corner value 999 is passed to the round-corner loader. item.getUser() is dereferenced
        // here and below without a check, so every comment row must carry a user.
        GlideEngine.createGlideEngine().loadRoundCornerImage(getContext(), item.getUser().getHead_portrait(), holder.getView(R.id.iv_avatar), 999);
        holder.setText(R.id.tv_name, "" + item.getUser().getUser_name());
        holder.setText(R.id.tv_nr, "" + item.getContent());
        holder.setText(R.id.tv_sj, "" + item.getCreated_time());
        TextView tv_hf=holder.getView(R.id.tv_hf);
        TextView tv_ch=holder.getView(R.id.tv_ch);
        RecyclerView rv_hfrecycle=holder.getView(R.id.rv_hfrecycle);
        // A new nested adapter is built on each bind. When there are no replies the adapter is
        // cleared, so a recycled holder does not keep another row's replies.
        if (item.getComment()!=null){
            PingLunItemAdapter mPingLunItemAdapter = new PingLunItemAdapter(item.getComment(), new PingLunItemAdapter.AdapterListener() {
                @Override
                public void 回复二级(int id, String username) {
                    adapterListener.回复二级(id,username);
                }

                @Override
                public void 撤回二级(int id) {
                    adapterListener.撤回二级(id);
                }
            });
            rv_hfrecycle.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_hfrecycle.setAdapter(mPingLunItemAdapter);
        } else {
            rv_hfrecycle.setAdapter(null);
        }
        // Listeners are set again on every bind and capture this bind's item, so a recycled view
        // acts on its current row.
        tv_hf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterListener.回复一级(item.getId(),item.getUser().getUser_name());
            }
        });
        // When no user is stored, getUserId gives "", so no author id whose string form is
        // non-empty will match and the view stays hidden.
        String userId = getUserId();
        if (item.getUser().getId().toString().equals(userId)){
            tv_ch.setVisibility(View.VISIBLE);
        }else {
            tv_ch.setVisibility(View.GONE);
        }
        tv_ch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterListener.撤回一级(item.getId());
            }
        });
    }

    /**
     * Turns the stored user's id into a string by concatenation, or returns "" when getUserInfo
     * yields null.
     */
    public String getUserId(){
        UserInfo userInfo=getUserInfo();
        return userInfo != null ? userInfo.getId() + "" : "";
    }

    /**
     * Reads the JSON saved under "pref_user" and extracts its "data" field as a UserInfo through
     * FastJsonUtil. Returns null when nothing is stored. When parsing yields null it also shows a
     * short toast, which then repeats for each row bound.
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
     * 回复一级 and 撤回一级 are fired from this adapter's own row views with the comment's id. 回复二级 and
     * 撤回二级 arrive from the nested reply adapter with the reply's id. Both reply callbacks also
     * pass the author's user name.
     */
    public interface AdapterListener{
        void 回复一级(int id,String username);
        void 回复二级(int id,String username);
        void 撤回一级(int id);
        void 撤回二级(int id);
    }
}
