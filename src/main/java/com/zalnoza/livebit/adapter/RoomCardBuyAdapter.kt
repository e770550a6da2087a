/*
 * Lists room cards offered for purchase, filling name, description, duration in days and price
 * straight from the RoomCard with no fallbacks or caching.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnoza.livebit.databinding.ListItemRoomCardBuyBinding
import com.zalnoza.livebit.model.RoomCard

class RoomCardBuyAdapter : BaseBindingAdapter<RoomCard, ListItemRoomCardBuyBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ListItemRoomCardBuyBinding {
        return ListItemRoomCardBuyBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: VBViewHolder<ListItemRoomCardBuyBinding>, item: RoomCard
    ) {
        holder.vb.tvRoomName.text = item.name
        holder.vb.tvDes.text = item.describe
        // Same duration format as the owned-card list, so 7 days reads "使用时长：7天".
        holder.vb.tvDuration.text = "使用时长：${item.days}天"
        // Price is shown exactly as the model's string, with no currency symbol added.
        holder.vb.tvPrice.text = item.price
    }
}
