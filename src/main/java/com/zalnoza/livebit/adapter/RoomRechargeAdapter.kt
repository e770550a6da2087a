/*
 * Shows C-coin recharge options as selectable tiles. Each DefaultNumber's isSelected flag drives
 * four things at once: the tile's foreground highlight, the mark icon, and the selected state of
 * the name and price text. Selection changes only show after the item is rebound. The highlight
 * drawable is loaded once on first use and shared by every selected tile.
 */
package com.zalnoza.livebit.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.ListItemRoomCurrencyBinding
import com.zalnoza.livebit.model.DefaultNumber

class RoomRechargeAdapter : BaseBindingAdapter<DefaultNumber, ListItemRoomCurrencyBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ListItemRoomCurrencyBinding {
        return ListItemRoomCurrencyBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemRoomCurrencyBinding>, item: DefaultNumber) {
        // A null foreground clears the highlight, so recycled views don't keep it from a
        // previously selected item.
        holder.vb.clRoot.foreground = if (item.isSelected) {
            getDrawable()
        } else {
            null
        }
        // INVISIBLE rather than GONE keeps the mark's space, so the tile layout doesn't shift when
        // selection changes.
        holder.vb.ivMark.visibility =
            if (item.isSelected) View.VISIBLE else View.INVISIBLE
        // 100 becomes "100C币", and a cny of 10 becomes "￥10".
        holder.vb.tvName.text = "${item.number}C币"
        holder.vb.tvName.isSelected = item.isSelected
        holder.vb.tvPrice.isSelected = item.isSelected
        holder.vb.tvPrice.text = "￥${item.cny}"
    }

    /**
     * The same cached highlight instance is shared by all selected tiles.
     */
    private var drawable: Drawable? = null

    private fun getDrawable(): Drawable? {
        if (drawable != null) {
            return drawable
        }
        drawable = ContextCompat.getDrawable(context, R.drawable.bg_gift_selected)
        return drawable
    }
}
