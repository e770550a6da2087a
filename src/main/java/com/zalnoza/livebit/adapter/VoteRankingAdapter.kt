/*
 * Shows a vote ranking with load-more paging: each row binds a user's avatar, name and styled vote
 * count. The rank badge comes from the row's adapter position, not from any field of the item. The
 * first three positions get a medal image and hide the number text; later rows hide the image and
 * print the position plus one. Items must therefore arrive already ordered by rank.
 */
package com.zalnoza.livebit.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import coil.load
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.ListItemVoteRankingBinding
import com.zalnoza.livebit.model.VoteUser

class VoteRankingAdapter : BaseBindingAdapter<VoteUser, ListItemVoteRankingBinding>(),
    LoadMoreModule {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemVoteRankingBinding {
        return ListItemVoteRankingBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: VBViewHolder<ListItemVoteRankingBinding>,
        item: VoteUser
    ) {
        with(holder) {
            vb.ivAvatar.load(item.user.headPortrait)
            vb.tvName.text = item.user.userName
            vb.tvNumber.text = getVoteNumber(item.number)
            // Every branch sets both views because rows are recycled; otherwise a row that once
            // showed a medal would keep it when rebound at a lower position.
            when (bindingAdapterPosition) {
                0 -> {
                    holder.vb.ivRanking.isVisible = true
                    holder.vb.tvRanking.isInvisible = true
                    holder.vb.ivRanking.setImageResource(R.drawable.ic_ranking_first)
                }
                1 -> {
                    holder.vb.ivRanking.isVisible = true
                    holder.vb.tvRanking.isInvisible = true
                    holder.vb.ivRanking.setImageResource(R.drawable.ic_ranking_second)
                }
                2 -> {
                    holder.vb.ivRanking.isVisible = true
                    holder.vb.tvRanking.isInvisible = true
                    holder.vb.ivRanking.setImageResource(R.drawable.ic_ranking_third)
                }
                else -> {
                    holder.vb.ivRanking.isInvisible = true
                    holder.vb.tvRanking.isVisible = true
                    // The adapter position is zero-based, so the fourth row shows "4".
                    holder.vb.tvRanking.text = (bindingAdapterPosition + 1).toString()
                }
            }
        }
    }

    /**
     * Builds the vote label. For example, 128 becomes "128票": the three digits are colored, sized
     * 20 in density-independent units and bolded, and the trailing character keeps the text view's
     * own style.
     */
    private fun getVoteNumber(number: Int): CharSequence {
        val primaryColor = ContextCompat.getColor(context, R.color.color_primary)
        val voteCharSequence = SpannableString("${number}票").apply {
            // The span end is the digit count, which also covers the minus sign of a negative
            // number; inclusive-exclusive means text inserted before the digits would take the
            // style and text after them would not.
            setSpan(
                ForegroundColorSpan(primaryColor),
                0, number.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(20, true),
                0, number.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD), 0, number.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return voteCharSequence
    }
}
