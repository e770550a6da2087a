/*
 * Binds MineUser rows, choosing one of the item's user records by the constructor's type. The type
 * also decides whether the status or the time field is shown. Gender icons load once and are
 * reused for every row.
 */
package com.zalnoza.livebit.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible

import coil.load

import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.ListItemMineUserBinding
import com.zalnoza.livebit.model.MineUser

class MineUserAdapter(private val type: Int) :
    BaseBindingAdapter<MineUser, ListItemMineUserBinding>(), LoadMoreModule {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemMineUserBinding {
        return ListItemMineUserBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemMineUserBinding>, item: MineUser) {
        // With no user for this type, the row's fields are cleared.
        val userData = getUserData(item)
        // A recycled holder would otherwise keep the previous row's text and image, so each field
        // is reset.
        if (userData == null) {
            holder.vb.apply {
                tvName.text = null
                ivAvatar.load(null as String?)
                tvAddress.text = null
                tvAge.text = null
                tvAge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tvStatus.text = null
                tvTime.text = null
            }
            return
        }
        holder.vb.apply {
            tvName.text = userData.userName
            ivAvatar.load(userData.headPortrait)
            // Province and city are joined with no separator, so "A" and "B" show as "AB".
            tvAddress.text = userData.province + userData.city
            tvAge.text = userData.age.toString()
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getDrawable(userData.gender), null, null, null)

            // Types 0 and 1 show the status and hide the time, and every other type does the
            // reverse. isInvisible keeps the hidden view's space in the layout.
            tvStatus.isInvisible = type != 0 && type != 1
            tvStatus.text = item.statusName

            tvTime.isInvisible = type == 0 || type == 1
            tvTime.text = item.active
        }
    }

    /**
     * Type 0 reads follow, 1 fans, 2 from and 3 to, and any other value falls back to follow. A
     * null result sends convert into its clearing branch.
     */
    private fun getUserData(item: MineUser): MineUser.UserBean? {
        return when (type) {
            0 -> item.follow
            1 -> item.fans
            2 -> item.from
            3 -> item.to
            else -> item.follow
        }
    }

    /**
     * Cached icons that getDrawable fills on first use.
     */
    private var drawable1: Drawable? = null
    private var drawable2: Drawable? = null

    private fun getDrawable(gender: Int): Drawable? {
        // Only gender 1 gets the male icon, and any other value gets the female one.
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
