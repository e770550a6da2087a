/*
 * Shows a banner of image URLs, one full-size, center-cropped ImageView per page. Each page gets
 * the theme's selectableItemBackground as its foreground, so touches show feedback. That drawable
 * is read from the theme once and cached. Each view gets its own copy of it.
 */
package com.zalnoza.livebit.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.zalnoza.livebit.R
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(data: List<String>) :
    BannerAdapter<String, BannerViewHolder>(data) {

    private var highlightDrawable: Drawable? = null

    override fun onCreateHolder(
        parent: ViewGroup?, viewType: Int
    ): BannerViewHolder {
        // Assumes the banner always passes a parent. A null parent throws here.
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val drawable = getDrawable(parent.context)
        // A fresh mutated copy keeps pressed states separate between pages. If the drawable has no
        // constant state, the shared instance is used.
        imageView.foreground = drawable?.constantState?.newDrawable()?.mutate() ?: drawable
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder, data: String?, position: Int, size: Int
    ) {
        holder.imageView.load(data) {
            transformations(RoundedCornersTransformation(0f, 0f, 0f, 0f))
        }
    }

    private fun getDrawable(context: Context): Drawable? {
        if (highlightDrawable != null) {
            return highlightDrawable
        }
        val typedArray = context.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground))
        highlightDrawable = typedArray.getDrawable(0)
        // TypedArrays must be recycled after use. The drawable is read out before this call.
        typedArray.recycle()
        return highlightDrawable
    }
}
