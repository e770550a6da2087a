/*
 * Binds quantity choices into list rows. Each row is inflated from its view binding without being
 * attached to the parent, and convert writes the number and description text. The popup reads the
 * clicked row's number back through getItem.
 */
package com.zalnoza.livebit.ui.room.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnoza.livebit.adapter.BaseBindingAdapter
import com.zalnoza.livebit.adapter.VBViewHolder
import com.zalnoza.livebit.databinding.ListItemGiftNumberBinding

internal class GiftNumberAdapter :
    BaseBindingAdapter<GiftNumber, ListItemGiftNumberBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemGiftNumberBinding {
        return ListItemGiftNumberBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemGiftNumberBinding>, item: GiftNumber) {
        holder.vb.apply {
            tvNumber.text = item.number
            tvDes.text = item.des
        }

    }
}
