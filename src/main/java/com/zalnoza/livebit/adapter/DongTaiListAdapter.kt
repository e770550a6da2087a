/*
 * Creates ListDontaiAyoutBinding rows for a list of DongTaiModel items that can load more pages.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnoza.livebit.databinding.ListDontaiAyoutBinding
import com.zalnoza.livebit.model.DongTaiModel

class DongTaiListAdapter : BaseBindingAdapter<DongTaiModel, ListDontaiAyoutBinding>(), LoadMoreModule {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ListDontaiAyoutBinding {
        // The false flag keeps the inflater from attaching the row, since the RecyclerView adds it
        // to the parent itself.
        return ListDontaiAyoutBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListDontaiAyoutBinding>, item: DongTaiModel) {
        holder.vb.apply {
        }
    }
}
