/*
 * Shows a gift-rank entry as an avatar, a gift-amount label with a rounded gradient background,
 * and a marker image. Construction reads two colors from styled attributes, then inflates the
 * layout and builds the label's gradient from them, so the colors must be read before initView
 * runs. setValue stores the entry, loads its head portrait with Coil, shows its thousandAmount
 * text, and shows the marker only when isFirst is true.
 */
package com.zalnoza.livebit.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.load

import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.RoomDetail

class RoomRankAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var mIvAvatar: ImageView? = null
    private var mTvGiftNumber: TextView? = null
    private var mImageView: ImageView? = null

    /**
     * These defaults apply when the styled attribute is absent.
     */
    private var startColor: Int = Color.BLACK
    private var endColor: Int = Color.BLACK

    var data: RoomDetail.GiftRankData? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoomRankAvatar)
        // both colors are read from the same styleable index
        startColor = ta.getColor(2, startColor)
        endColor = ta.getColor(2, endColor)
        ta.recycle()
        // Called after the colors are read, because the gradient takes startColor and endColor at
        // the moment it is created.
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.room_rank_avatar, this)
        mIvAvatar = findViewById(R.id.iv_avatar)
        mTvGiftNumber = findViewById(R.id.tv_gift_number)
        mImageView = findViewById(R.id.imageView)
        // Two-stop gradient from left to right; when both colors are equal it draws as a solid
        // fill.
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            IntArray(2).also {
                it[0] = startColor
                it[1] = endColor
            })
        // The radius is in pixels, so it does not scale with screen density.
        drawable.cornerRadius = 25f
        mTvGiftNumber?.background = drawable
    }

    /**
     * Gives Java callers a setValue(data) overload that passes isFirst as false.
     */
    @JvmOverloads
    fun setValue(data:RoomDetail.GiftRankData,isFirst: Boolean = false) {
        this.data = data
        mIvAvatar?.let {
            it.load(data.headPortrait)
        }
        mTvGiftNumber?.text = data.thousandAmount
        // GONE rather than INVISIBLE, so the marker takes no layout space on entries that are not
        // first.
        mImageView!!.visibility = if (isFirst)  View.VISIBLE else  View.GONE
    }
}
