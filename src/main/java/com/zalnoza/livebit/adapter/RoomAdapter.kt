/*
 * Binds each Room into a list row with its name, notice, a type label with a leading icon, and a
 * background image loaded by Coil. The icon comes from getDrawable, which loads each of the two
 * drawables once and hands the same instance to every later row of that type. Implementing
 * LoadMoreModule lets the library's load-more paging attach to this adapter.
 */
package com.zalnoza.livebit.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import coil.load
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.ListItemRoomBinding
import com.zalnoza.livebit.model.Room
import com.zalnoza.livebit.ui.room.CreateLiveRoomFragment

class RoomAdapter : BaseBindingAdapter<Room, ListItemRoomBinding>(), LoadMoreModule {

    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ListItemRoomBinding {
        return ListItemRoomBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemRoomBinding>, item: Room) {
        holder.vb.tvName.text = item.name

        holder.vb.tvNotice.text = item.notice

        // The fan count is always shown as "0"; nothing is read from the item.
        holder.vb.tvFansNumer.text = "0"

        // Only ROOM_LIVE gets the live label, and any other type value falls through to the friend
        // label.
        holder.vb.tvRoomType.text = if (item.type == CreateLiveRoomFragment.ROOM_LIVE) "直播" else "交友"
        // Only the left slot is set, and the drawable's own size is used as its bounds.
        holder.vb.tvRoomType.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(item.type),
            null,
            null,
            null
        )

        holder.vb.ivRoomBg.load(item.headPortrait)
    }

    /**
     * Both fields are null until the first row of their type is bound, and then they are reused
     * for all rows of that type.
     */
    private var liveDrawable: Drawable? = null
    private var friendDrawable: Drawable? = null

    /**
     * Uses the same ROOM_LIVE test as the label, so the icon and the text always match.
     */
    private fun getDrawable(type: Int): Drawable? {
        return if (type == CreateLiveRoomFragment.ROOM_LIVE) {
            if (liveDrawable == null) {
                liveDrawable = ContextCompat.getDrawable(context, R.drawable.ic_room_live)
            }
            liveDrawable
        } else {
            if (friendDrawable == null) {
                friendDrawable = ContextCompat.getDrawable(context, R.drawable.ic_room_friend)
            }
            friendDrawable
        }
    }
}
