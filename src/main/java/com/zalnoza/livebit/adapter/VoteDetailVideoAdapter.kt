/*
 * Binds a list of image URL strings to thumbnail rows: each row inflates its own binding, and Coil
 * loads the string into the thumbnail view with rounded corners.
 */
package com.zalnoza.livebit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import coil.transform.RoundedCornersTransformation
import com.zalnoza.livebit.databinding.ListItemVideoVoteDetailBinding

class VoteDetailVideoAdapter : BaseBindingAdapter<String, ListItemVideoVoteDetailBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemVideoVoteDetailBinding {
        return ListItemVideoVoteDetailBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder<ListItemVideoVoteDetailBinding>, item: String) {
        with(holder) {
            vb.ivThumbnail.load(item) {
                // Coil takes this radius in pixels, so the rounding looks smaller on denser
                // screens.
                transformations(RoundedCornersTransformation(18f))
            }
        }
    }
}
