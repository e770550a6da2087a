package com.zalnoza.livebit.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A settings row: the title (android:text in the layout) on the left, then a grey value and an
 * arrow on the right. The whole row takes clicks.
 */
class CommonListItemTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val valueView: TextView

    init {
        initRow(this, attrs)
        valueView = addText(this, "", 14f, VALUE_COLOR)
        addText(this, "›", 18f, VALUE_COLOR)
    }

    fun getValue(): String = valueView.text.toString()

    fun setValue(value: String?) {
        valueView.text = value
    }
}

internal const val TITLE_COLOR = Color.BLACK
internal const val VALUE_COLOR = 0xFF999999.toInt()

/**
 * Makes row a horizontal, tappable list row with 16dp side padding and puts the title from the
 * layout's android:text first, filling the free width.
 */
internal fun initRow(row: LinearLayout, attrs: AttributeSet?) {
    val context = row.context
    row.orientation = LinearLayout.HORIZONTAL
    row.gravity = Gravity.CENTER_VERTICAL
    row.minimumHeight = dp(context, 52)
    row.setPadding(dp(context, 16), 0, dp(context, 16), 0)
    val outValue = TypedValue()
    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
        row.setBackgroundResource(outValue.resourceId)
    }
    val title = addText(row, titleOf(context, attrs), 15f, TITLE_COLOR)
    title.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
}

/** The android:text given to the widget in its layout, or "" without one. */
internal fun titleOf(context: Context, attrs: AttributeSet?): CharSequence {
    val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
    val title = ta.getText(0) ?: ""
    ta.recycle()
    return title
}

internal fun addText(parent: LinearLayout, text: CharSequence, sizeSp: Float, color: Int): TextView =
    TextView(parent.context).apply {
        this.text = text
        textSize = sizeSp
        setTextColor(color)
        setPadding(dp(context, 4), 0, dp(context, 4), 0)
        parent.addView(this)
    }

internal fun dp(context: Context, value: Int): Int =
    (value * context.resources.displayMetrics.density).toInt()
