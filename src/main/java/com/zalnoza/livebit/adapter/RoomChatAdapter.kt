/*
 * Renders live-room chat messages from the TUIKit ChatEntity as a sender-prefixed line of text
 * next to an avatar loaded through Coil.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.zalnoza.livebit.databinding.ListItemRoomChatBinding
import com.tencent.qcloud.tim.tuikit.live.component.message.ChatEntity

class RoomChatAdapter : BaseBindingAdapter<ChatEntity, ListItemRoomChatBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ListItemRoomChatBinding {
        return ListItemRoomChatBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemRoomChatBinding>, item: ChatEntity) {
        // Sender and content are joined by a full-width colon, so "A" and "hi" give "A：hi".
        holder.vb.tvContent.text = "${item.senderName}：${item.content}"
        holder.vb.ivAvatar.load(item.avatar)
    }
}
