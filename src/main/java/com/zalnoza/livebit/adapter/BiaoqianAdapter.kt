/*
 * Shows plain tag strings, one per row, in a list that can load more pages through LoadMoreModule.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnoza.livebit.databinding.BiaoqianLayoutBinding

class BiaoqianAdapter : BaseBindingAdapter<String, BiaoqianLayoutBinding>(), LoadMoreModule {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): BiaoqianLayoutBinding {
        return BiaoqianLayoutBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<BiaoqianLayoutBinding>, item: String) {
        // The row text is the tag string exactly as given.
        holder.vb.tvName.text = "${item}"
    }
}
