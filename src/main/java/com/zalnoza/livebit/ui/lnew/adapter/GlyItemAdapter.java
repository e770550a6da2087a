/*
 * Binds GlyDwModel entries into the shared item_dw layout, with the name as the title and a second
 * line for the user's details.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.model.GlyDwModel;

import java.util.List;

public class GlyItemAdapter extends BaseQuickAdapter<GlyDwModel, BaseViewHolder> {

    public GlyItemAdapter(List<GlyDwModel> data) {
        super(R.layout.item_dw, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GlyDwModel item) {
        holder.setText(R.id.tv_text,""+item.getName());
        // The label, user name and mobile number are joined with no separator, and getUser() must
        // not be null.
        holder.setText(R.id.tv_nr,"管理员："+item.getUser().getUser_name()+item.getUser().getMobile());
    }
}
