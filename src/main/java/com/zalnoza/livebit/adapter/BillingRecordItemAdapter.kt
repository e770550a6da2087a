/*
 * Binds each Billing record into a ListItemBillBinding row for a list that can load more pages,
 * showing its info, time, amount and the logo of its currency.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnoza.livebit.databinding.ListItemBillBinding
import com.zalnoza.livebit.model.Billing

class BillingRecordItemAdapter : BaseBindingAdapter<Billing, ListItemBillBinding>(), LoadMoreModule {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ListItemBillBinding {
        return ListItemBillBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemBillBinding>, item: Billing) {
        holder.vb.apply {
            tvTitle.text = item.info
            tvTime.text = item.date_time
            // Coil fetches the logo asynchronously, so the row's text can appear before the image.
            ivPicture.load(item.currency_data.logo)
            tvAmount.text = item.value
        }
    }

}
