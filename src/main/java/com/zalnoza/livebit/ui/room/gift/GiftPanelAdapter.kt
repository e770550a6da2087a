/*
 * Binds a GiftInfo into a grid cell: it loads the thumbnail with Coil, sets the name and price
 * text, and adds a highlight background when isSelected is set. GiftController changes isSelected
 * and calls notifyDataSetChanged so the cells redraw.
 */
package com.zalnoza.livebit.ui.room.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.zalnoza.livebit.R
import com.zalnoza.livebit.adapter.BaseBindingAdapter
import com.zalnoza.livebit.adapter.VBViewHolder
import com.zalnoza.livebit.databinding.ListItemGiftBinding
import com.zalnoza.livebit.model.GiftInfo

class GiftPanelAdapter : BaseBindingAdapter<GiftInfo, ListItemGiftBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemGiftBinding {
        return ListItemGiftBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemGiftBinding>, item: GiftInfo) {

        holder.vb.apply {
            ivGift.load(item.thumbnail)
            tvGiftName.text = item.name
            tvPrice.text = item.price
            // Resource 0 removes the background, so a recycled cell that showed the highlight
            // loses it when it is bound to an unselected gift.
            llRoot.setBackgroundResource(if (item.isSelected) R.drawable.bg_gift_selected else 0)
        }
    }
}
