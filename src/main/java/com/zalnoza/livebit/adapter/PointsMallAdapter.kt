/*
 * Binds RedeemMall items to points-mall rows with name, price and thumbnail. createViewBinding
 * inflates the row and convert fills it on each bind.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import coil.load

import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnoza.livebit.databinding.ListItemPointsMallBinding
import com.zalnoza.livebit.model.RedeemMall

class PointsMallAdapter : BaseBindingAdapter<RedeemMall, ListItemPointsMallBinding>(), LoadMoreModule {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemPointsMallBinding {
        return ListItemPointsMallBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemPointsMallBinding>, item: RedeemMall) {
        // No description is bound here, unlike the redemption rows that use the same model.
        holder.vb.apply {
            tvName.text = item.name
            tvPrice.text = item.price
            ivThumbnail.load(item.thumbnail)
        }
    }
}
