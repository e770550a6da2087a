/*
 * Binds join-request rows for a room. Each row shows the audience member's avatar, name and gender
 * icon, plus agree and refuse buttons. The buttons disappear once the request has been handled.
 * The two gender icons are loaded lazily and shared by all rows.
 */
package com.zalnoza.livebit.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import coil.load
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.ListItemRoomApplyWheatBinding
import com.zalnoza.livebit.model.RoomAudience

class ApplyWheatAudienceAdapter :
    BaseBindingAdapter<RoomAudience, ListItemRoomApplyWheatBinding>() {

    /**
     * These icons are loaded on first use and reused for every later row, so each is loaded at
     * most once per adapter.
     */
    private var drawable1: Drawable? = null
    private var drawable2: Drawable? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = ListItemRoomApplyWheatBinding.inflate(inflater, parent, false)

    override fun convert(
        holder: VBViewHolder<ListItemRoomApplyWheatBinding>,
        item: RoomAudience
    ) {
        // Every item must have a user. A null user throws here.
        val user: RoomAudience.UserBean = item.user!!
        with(holder.vb) {
            ivAvatar.load(user.head_portrait)
            tvName.text = user.user_name
            // INVISIBLE rather than GONE keeps the row's layout the same after the request is
            // handled.
            tvRefuse.visibility = if (item.beenOperated) View.INVISIBLE else View.VISIBLE
            tvAgree.visibility = if (item.beenOperated) View.INVISIBLE else View.VISIBLE
            // Puts the gender icon at the end of the name text, with the drawable's own size as
            // its bounds.
            tvName.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getDrawable(user.gender),
                null
            )
        }
    }

    private fun getDrawable(gender: Int): Drawable? {
        // Only gender 1 gets the male icon. Any other value, 0 included, gets the female icon.
        return if (gender == 1) {
            if (drawable1 == null) {
                drawable1 = ContextCompat.getDrawable(context, R.drawable.ic_male)
            }
            drawable1
        } else {
            if (drawable2 == null) {
                drawable2 = ContextCompat.getDrawable(context, R.drawable.ic_female)
            }
            drawable2
        }
    }
}
