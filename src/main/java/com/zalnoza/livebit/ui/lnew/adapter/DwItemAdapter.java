/*
 * Binds each DwModel1 into an item_dw row that shows only its name; the second text view, which
 * GlyItemAdapter fills in the same layout, is hidden here.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.model.DwModel1;

import java.util.List;

public class DwItemAdapter extends BaseQuickAdapter<DwModel1, BaseViewHolder> {

    public DwItemAdapter(List<DwModel1> data) {
        super(R.layout.item_dw, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DwModel1 item) {

        TextView tv_nr = holder.getView(R.id.tv_nr);
        // The "" prefix shows a null name as the text "null".
        holder.setText(R.id.tv_text, ""+item.getName());
        tv_nr.setVisibility(View.GONE);
    }
}
