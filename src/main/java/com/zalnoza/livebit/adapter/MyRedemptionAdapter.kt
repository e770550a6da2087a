/*
 * Binds RedeemMall items to redemption rows, showing name, description, price and a thumbnail.
 * createViewBinding inflates each row and convert fills it on every bind.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import coil.load

import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnoza.livebit.databinding.ListItemMyRedemptionBinding
import com.zalnoza.livebit.model.RedeemMall

class MyRedemptionAdapter : BaseBindingAdapter<RedeemMall, ListItemMyRedemptionBinding>(), LoadMoreModule {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemMyRedemptionBinding {
        // Passing false leaves attaching the row to the RecyclerView.
        return ListItemMyRedemptionBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemMyRedemptionBinding>, item: RedeemMall) {
        // Text fields take the model's values as they are, with no formatting applied here.
        holder.vb.apply {
            tvName.text = item.name
            tvDes.text = item.describe
            tvPrice.text = item.price
            ivThumbnail.load(item.thumbnail)
        }
    }
}
