/*
 * Shows a row of selectable user avatars where row 0 is the anchor, and toggles each item's
 * isSelected flag on tap.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import coil.load
import com.zalnoza.livebit.databinding.ListItemGiftShangMaiBinding
import com.zalnoza.livebit.model.UserDetail

class GiftShangMaiAdapter : BaseBindingAdapter<UserDetail.UserInfoBean, ListItemGiftShangMaiBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ListItemGiftShangMaiBinding {
        return ListItemGiftShangMaiBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemGiftShangMaiBinding>, item: UserDetail.UserInfoBean) {
        val position = holder.bindingAdapterPosition
        holder.vb.apply {
            ivAvatar.load(item.head_portrait)
            // Only row 0 shows the anchor label; every other row shows its index instead, so the
            // row after the anchor reads 1.
            tvAnchor.isInvisible = position != 0
            tvPosition.isInvisible = position == 0
            tvPosition.text = position.toString()
            tvAnchor.isSelected = item.isSelected
            tvPosition.isSelected = item.isSelected
            ivSelected.isInvisible = !item.isSelected
            ivBorder.isSelected = item.isSelected

            // The listener is attached once per view and reused across binds, so it looks up the
            // position when tapped rather than keeping the one from bind time.
            if (!clRoot.hasOnClickListeners()) {
                clRoot.setOnClickListener {
                    val clickedPosition = holder.bindingAdapterPosition
                    // A negative position means the holder is no longer bound to an item, so the
                    // tap is ignored.
                    if (clickedPosition < 0) return@setOnClickListener
                    val clickedItem = data.elementAt(clickedPosition)
                    // Tapping the anchor flips its flag and copies the new value to every other
                    // row: with three unselected rows, one tap selects all three and a second tap
                    // clears them.
                    if (clickedPosition == 0) {
                        var i = 0
                        var isAnchorSelected = false
                        for (bean in data) {
                            if (i == 0) {
                                bean.isSelected = !bean.isSelected
                                isAnchorSelected = bean.isSelected
                            } else {
                                bean.isSelected = isAnchorSelected
                            }
                            i++
                        }
                        notifyDataSetChanged()
                    } else {
                        clickedItem.isSelected = !clickedItem.isSelected
                        notifyItemChanged(clickedPosition)
                    }
                }
            }
        }
    }

}
