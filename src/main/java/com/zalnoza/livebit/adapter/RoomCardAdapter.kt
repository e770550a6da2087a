/*
 * Shows a user's owned room cards, each with its card name and how many days it can be used. A
 * default label is used when the card or its name is absent.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnoza.livebit.databinding.ListItemRoomCardBinding
import com.zalnoza.livebit.model.UserCard

class RoomCardAdapter : BaseBindingAdapter<UserCard, ListItemRoomCardBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ListItemRoomCardBinding {
        return ListItemRoomCardBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: VBViewHolder<ListItemRoomCardBinding>, item: UserCard
    ) {
        holder.vb.tvRoomName.text = item.card?.name
        // This covers both a null card and a null name, and it overwrites the text set just above.
        if (item.card?.name == null) {
            holder.vb.tvRoomName.text = "默认房卡"
        }
        // Days are inserted as-is after the duration prefix, for example 30 gives "使用时长：30天".
        holder.vb.tvDuration.text = "使用时长：${item.days}天"
    }
}
