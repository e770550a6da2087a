/*
 * Binds selectable name chips with load-more paging. Each item's isSelect flag decides the chip's
 * background and text color, so a change of selection shows only after the row is rebound.
 */
package com.zalnoza.livebit.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.XingquLayoutBinding
import com.zalnoza.livebit.model.XingquModel

class XingQuListAdapter : BaseBindingAdapter<XingquModel, XingquLayoutBinding>(), LoadMoreModule {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): XingquLayoutBinding {
        return XingquLayoutBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<XingquLayoutBinding>, item: XingquModel) = with(
        holder
    ) {
        vb.tvName.text = item.name

        // Both branches set the background and the color, so a recycled view never keeps the
        // previous item's selected look.
        if (item.isSelect) {
            vb.tvName.setBackgroundResource(R.drawable.bg_login_ben)
            vb.tvName.setTextColor(Color.parseColor("#ffffff"))
        } else {
            vb.tvName.setBackgroundResource(R.drawable.bg_login_ben_no)
            vb.tvName.setTextColor(Color.parseColor("#676767"))
        }
    }
}
