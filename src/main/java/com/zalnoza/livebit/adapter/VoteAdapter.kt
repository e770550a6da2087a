/*
 * Lists vote entries with the user's name, explanation, vote count and a cover image with rounded
 * corners, and supports the library's load-more paging.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnoza.livebit.databinding.ListItemVoteBinding
import com.zalnoza.livebit.model.VoteUser

class VoteAdapter : BaseBindingAdapter<VoteUser, ListItemVoteBinding>(), LoadMoreModule {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemVoteBinding {
        return ListItemVoteBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: VBViewHolder<ListItemVoteBinding>,
        item: VoteUser
    ) {
        // Reads user without a null check, so every VoteUser must carry a user.
        holder.vb.tvName.text = item.user.userName
        holder.vb.tvContent.text = item.explain
        // The numeric count is converted to text, so 42 shows as "42".
        holder.vb.tvVoteNumber.text = item.number.toString()

        holder.vb.ivCover.load(item.user.headPortrait) {
            // Coil treats the 10f radius as pixels, applied to all four corners.
            transformations(RoundedCornersTransformation(10f))
        }
    }
}
