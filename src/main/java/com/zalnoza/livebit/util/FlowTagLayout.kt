package com.zalnoza.livebit.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right and starts a new row when the next child does not fit,
 * with 8dp between children and between rows (tags are added in code and carry no margins).
 */
class FlowTagLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val spacing = (8 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = measureFlow(widthMeasureSpec, heightMeasureSpec, spacing)
        setMeasuredDimension(size[0], size[1])
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        flowRows(r - l - paddingLeft - paddingRight, spacing, true)
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}

/**
 * Measures the children of a flowing group and returns its own measured width and height. The
 * children's layout params must be MarginLayoutParams.
 */
internal fun ViewGroup.measureFlow(widthMeasureSpec: Int, heightMeasureSpec: Int, spacing: Int): IntArray {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child.visibility == View.GONE) continue
        val lp = child.layoutParams as ViewGroup.MarginLayoutParams
        child.measure(
            ViewGroup.getChildMeasureSpec(
                widthMeasureSpec,
                paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin, lp.width
            ),
            ViewGroup.getChildMeasureSpec(
                heightMeasureSpec,
                paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin, lp.height
            )
        )
    }
    val maxWidth = if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
        Int.MAX_VALUE
    } else {
        View.MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
    }
    val content = flowRows(maxWidth, spacing, false)
    return intArrayOf(
        View.resolveSize(content[0] + paddingLeft + paddingRight, widthMeasureSpec),
        View.resolveSize(content[1] + paddingTop + paddingBottom, heightMeasureSpec)
    )
}

/**
 * Walks the measured children in rows no wider than maxWidth and returns the width and height
 * they take; with place set it also lays each child out at its place.
 */
internal fun ViewGroup.flowRows(maxWidth: Int, spacing: Int, place: Boolean): IntArray {
    var rowWidth = 0
    var rowHeight = 0
    var top = 0
    var widest = 0
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child.visibility == View.GONE) continue
        val lp = child.layoutParams as ViewGroup.MarginLayoutParams
        val width = child.measuredWidth + lp.leftMargin + lp.rightMargin
        val height = child.measuredHeight + lp.topMargin + lp.bottomMargin
        if (rowWidth > 0 && rowWidth + spacing + width > maxWidth) {
            widest = maxOf(widest, rowWidth)
            top += rowHeight + spacing
            rowWidth = 0
            rowHeight = 0
        }
        val left = if (rowWidth > 0) rowWidth + spacing else 0
        if (place) {
            val x = paddingLeft + left + lp.leftMargin
            val y = paddingTop + top + lp.topMargin
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
        }
        rowWidth = left + width
        rowHeight = maxOf(rowHeight, height)
    }
    return intArrayOf(maxOf(widest, rowWidth), top + rowHeight)
}
