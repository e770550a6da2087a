/*
 * Shows feedback entries in a list that can load more pages, binding each entry's time, text
 * content and image into a ListItemFeedbackBinding row.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnoza.livebit.databinding.ListItemFeedbackBinding
import com.zalnoza.livebit.model.Feedback

class FeedbackAdapter : BaseBindingAdapter<Feedback, ListItemFeedbackBinding>(), LoadMoreModule {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ListItemFeedbackBinding {
        return ListItemFeedbackBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemFeedbackBinding>, item: Feedback) {
        holder.vb.apply {
            tvTime.text = item.dateTime
            tvContent.text = item.content
            // Coil loads img asynchronously into ivPhoto after the text is already set.
            ivPhoto.load(item.img)
        }
    }

}
