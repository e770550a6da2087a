/*
 * Binds a plain string as a section title row in the friend list, with no click handling.
 */
package com.zalnoza.livebit.java.binder;

import android.content.Context;

import com.app.base.adapter.MultiTypeViewBinder;
import com.app.base.adapter.ViewHolder;
import com.app.base.utils.StringUtils;
import com.zalnoza.livebit.java.R;

public class FriendNameTitleBinder extends MultiTypeViewBinder<String> {

    public FriendNameTitleBinder(Context context) {
        super(context, R.layout.item_friend_name_title);
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        // The string item is the whole payload of this row.
        holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(item));
    }
}
