/*
 * Lists DefaultNumber recharge choices and marks one as selected. selectIndex starts at 0, so the
 * first item is selected until setSelectIndex changes it.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalnoza.livebit.databinding.ListItemRechargeBinding
import com.zalnoza.livebit.model.DefaultNumber

class RechargeAdapter : BaseBindingAdapter<DefaultNumber, ListItemRechargeBinding>() {

    private var selectIndex = 0

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemRechargeBinding {
        return ListItemRechargeBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemRechargeBinding>, item: DefaultNumber) {
        holder.vb.apply {
            // Selection is drawn through the root's selected state, compared against the holder's
            // current adapter position.
            clRoot.isSelected = holder.bindingAdapterPosition == selectIndex
            textView35.text = item.number
            textView36.text = item.cny.toString()
        }
    }

    fun setSelectIndex(index: Int) {
        if (selectIndex == index) return
        val oldIndex = selectIndex
        selectIndex = index
        // Both the old and the new row are rebound, so one loses its selection and the other gains
        // it. For example, moving from 0 to 2 refreshes only positions 0 and 2.
        notifyItemChanged(oldIndex)
        notifyItemChanged(selectIndex)
    }
}
