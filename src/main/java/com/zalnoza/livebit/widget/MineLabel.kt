package com.zalnoza.livebit.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A count over its label (android:text in the layout), as in "12" over "关注"; the count starts
 * at "0".
 */
class MineLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val valueView: TextView

    var value: String?
        get() = valueView.text.toString()
        set(value) {
            valueView.text = value
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setPadding(0, dp(context, 8), 0, dp(context, 8))
        valueView = addText(this, "0", 18f, TITLE_COLOR)
        valueView.typeface = Typeface.DEFAULT_BOLD
        addText(this, titleOf(context, attrs), 13f, VALUE_COLOR)
    }
}
