/*
 * Binds a user search result row that shows only the user name from a UserInfo.
 */
package com.zalnoza.livebit.java.binder;

import android.content.Context;

import com.app.base.adapter.MultiTypeViewBinder;
import com.app.base.adapter.ViewHolder;
import com.app.base.enity.UserInfo;
import com.app.base.utils.StringUtils;
import com.zalnoza.livebit.java.R;

public class SearchUserBinder extends MultiTypeViewBinder<UserInfo> {
    public SearchUserBinder(Context context) {
        super(context, R.layout.item_serch_user_layout);
    }

    @Override
    protected void convert(ViewHolder holder, final UserInfo user, int position) {
        // A null user binds nothing.
        if (user == null){
            return;
        }
        // The name is the only UserInfo field this row displays.
        holder.setText(R.id.tv_user_name, StringUtils.isEmptyToNull(user.getUser_name()));

        // 关闭item点击
        holder.getConvertView().setOnClickListener(view -> {});
    }
}
