/*
 * Supplies rows for a list of DanWeiModel items that can load more pages; each row shows only the
 * item's name in tvName.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnoza.livebit.databinding.ListDanweiAyoutBinding
import com.zalnoza.livebit.model.DanWeiModel

class DanWeiListAdapter : BaseBindingAdapter<DanWeiModel, ListDanweiAyoutBinding>(), LoadMoreModule {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ListDanweiAyoutBinding {
        // Passing false lets the RecyclerView attach the row itself.
        return ListDanweiAyoutBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListDanweiAyoutBinding>, item: DanWeiModel) {
        holder.vb.apply {
            tvName.text = item.name
        }
    }
}
