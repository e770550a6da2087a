/*
 * Binds each MessageModel into an item_message row and sets its title, content and creation time
 * exactly as the model returns them, with no formatting.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.model.MessageModel;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    public MessageListAdapter(List<MessageModel> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageModel item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_nr, item.getContent());
        holder.setText(R.id.tv_sj, item.getCreate_time());
    }
}
