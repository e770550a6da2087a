/*
 * Binds room audience members into rows whose action button depends on the adapter-wide type given
 * at construction. When type is 0, the button is a mute toggle. Any other value makes it a mic
 * invite or removal button. Avatar and name come from the nested user. The gender icon is lazily
 * cached like in the room list.
 */
package com.zalnoza.livebit.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import coil.load
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.ListItemRoomAudienceBinding
import com.zalnoza.livebit.model.RoomAudience

class RoomAudienceAdapter(private val type: Int) :
    BaseBindingAdapter<RoomAudience, ListItemRoomAudienceBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ListItemRoomAudienceBinding {
        return ListItemRoomAudienceBinding.inflate(inflater, parent, false)
    }

    /**
     * Only 0 selects mute mode; every other value gives the mic mode.
     */
    private fun isTypeForbidden() = type == 0

    override fun convert(holder: VBViewHolder<ListItemRoomAudienceBinding>, item: RoomAudience) {
        if (isTypeForbidden()) {
            holder.vb.tvOperate.text = "禁言"
            // Selected state marks the user as already muted whenever cannot_speech is nonzero.
            holder.vb.tvOperate.isSelected = item.cannot_speech != 0
        } else {
            // An is_online of 3 shows the take-off-mic action; every other value offers an invite.
            holder.vb.tvOperate.text =
                if (item.is_online == 3) "下麦" else "邀请上麦"
        }
        holder.vb.ivAvatar.load(item.user?.head_portrait)
        holder.vb.tvName.text = item.user?.user_name
        // A missing user or gender defaults to 1, which gives the male icon; any value other than
        // 1 gives the female icon.
        holder.vb.tvName.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            getDrawable(item.user?.gender ?: 1),
            null
        )
    }

    /**
     * Lazily filled caches shared by all rows, loaded on first use in getDrawable.
     */
    private var maleDrawable: Drawable? = null
    private var femaleDrawable: Drawable? = null

    private fun getDrawable(gender: Int): Drawable? {
        return if (gender == 1) {
            if (maleDrawable == null) {
                maleDrawable = ContextCompat.getDrawable(context, R.drawable.ic_male)
            }
            maleDrawable
        } else {
            if (femaleDrawable == null) {
                femaleDrawable = ContextCompat.getDrawable(context, R.drawable.ic_female)
            }
            femaleDrawable
        }
    }
}
