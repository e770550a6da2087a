/*
 * Binds a list of UserListModel rows into a RecyclerView. Each row shows the profile avatar,
 * loaded by Glide from its face URL, the nickname, and one of two check icons chosen by the
 * model's select flag. The adapter keeps the list object it is given, so callers change that list
 * in place and then call a notify method to redraw. Row taps are passed on as positions to the
 * ClickListener set through setUserListAdapterClickListener, and the adapter never changes
 * selection itself.
 */
package com.tencent.qcloud.tim.uikit.modules;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.UserListModel;

import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {
    /**
     * This is the caller's own list. Item count and binding read it directly, so it must not
     * change without notifying the adapter.
     */
    List<UserListModel> users;
    Context context;
    ClickListener clickListener;

    public void setUserListAdapterClickListener(ClickListener listener){
        this.clickListener=listener;
    }

    public UserListAdapter(Context context, List<UserListModel> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        UserListModel user = users.get(position);
        Glide.with(context)
                .load(user.getUserProfile().getFaceUrl())
                .into(holder.tv_user_head);
        holder.tv_user_name.setText(user.getUserProfile().getNickName());
        // The icon follows only the model flag, so a row shows a new state only after its owner
        // flips the flag and the row is rebound.
        if (user.isSelect()) {
            holder.iv_select.setImageResource(R.drawable.xz11223);
        } else {
            holder.iv_select.setImageResource(R.drawable.wxz11221);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set before any row is tapped. The position is the one
                // captured at bind time, and full rebinds through notifyDataSetChanged keep it
                // current.
                clickListener.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public interface ClickListener {
        void click(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_select;
        ImageView tv_user_head;
        TextView tv_user_name;

        public ViewHolder(View itemView){
            super(itemView);
            iv_select = itemView.findViewById(R.id.iv_select1);
            tv_user_head = itemView.findViewById(R.id.tv_user_head);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
        }
    }
}
