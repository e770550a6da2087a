/*
 * Binds an IM friend to a row showing the nickname and avatar from the friend's profile. Tapping
 * the row's container opens a one-to-one chat with that friend. The chat screen receives a
 * ChatInfo, built from the friend's user id and nickname, under the "chatinfo" extra.
 */
package com.zalnoza.livebit.java.binder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.base.adapter.MultiTypeViewBinder;
import com.app.base.adapter.ViewHolder;
import com.app.base.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.activity.ChatActivity;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class FriendsListBinder extends MultiTypeViewBinder<V2TIMFriendInfo> {

    public FriendsListBinder(Context context) {
        super(context, R.layout.item_user);
    }

    @Override
    protected void convert(ViewHolder holder, final V2TIMFriendInfo item, int position) {
        if (item == null) {
            return;
        }
        V2TIMUserFullInfo userFullInfo = item.getUserProfile();
        // Both the name and the avatar come from the profile, so a friend without one is skipped.
        if (userFullInfo == null) {
            return;
        }
        ConstraintLayout layout = (ConstraintLayout) holder.getView(R.id.container);
        holder.setText(R.id.tv_user_name, StringUtils.isEmptyToNull(userFullInfo.getNickName()));
        Glide.with(mContext)
                .load(item.getUserProfile().getFaceUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) holder.getView(R.id.tv_user_head));

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatInfo info = new ChatInfo();
                // 1: single (C2C) chat
                info.setType(V2TIMConversation.V2TIM_C2C);
                info.setId(item.getUserID());
                // The nickname is read from the item's profile at tap time, not taken from the
                // value bound earlier.
                info.setChatName(item.getUserProfile().getNickName());
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("chatinfo", info);
                // mContext may not be an Activity, and Android requires this flag to start an
                // activity from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });


    }
}
