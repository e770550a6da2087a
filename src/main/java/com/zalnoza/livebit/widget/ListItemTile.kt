package com.zalnoza.livebit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of the mine page: the title (android:text in the layout), then value in grey and an
 * arrow on the right.
 */
class ListItemTile @JvmOverloads constructor(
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
        initRow(this, attrs)
        valueView = addText(this, "", 14f, VALUE_COLOR)
        addText(this, "›", 18f, VALUE_COLOR)
    }
}
