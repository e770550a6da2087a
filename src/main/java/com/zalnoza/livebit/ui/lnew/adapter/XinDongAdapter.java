/*
 * Shows each NewHomeModel.TalkBean as an item_xindong_xindong_layout row, loading its head
 * portrait into iv_avatar through GlideEngine with corner radius 999 and putting its name in
 * tv_name. The adapter keeps no state and sets no click handlers.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.model.NewHomeModel;
import com.zalnoza.livebit.ui.GlideEngine;

import java.util.List;

public class XinDongAdapter extends BaseQuickAdapter<NewHomeModel.TalkBean, BaseViewHolder> {

    public XinDongAdapter(List<NewHomeModel.TalkBean> data) {
        super(R.layout.item_xindong_xindong_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeModel.TalkBean item) {
        GlideEngine.createGlideEngine().loadRoundCornerImage(getContext(), item.getHead_portrait(),helper.getView(R.id.iv_avatar), 999);

        helper.setText(R.id.tv_name, "" + item.getName());
    }
}
