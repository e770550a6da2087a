package com.zalnoza.livebit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

/**
 * A settings row with a switch: the title (android:text in the layout), a grey value text and
 * the switch cb, whose changes the screen listens to.
 */
class CommonListItemSwich @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val valueView: TextView

    val cb: SwitchCompat

    init {
        initRow(this, attrs)
        valueView = addText(this, "", 14f, VALUE_COLOR)
        cb = SwitchCompat(context)
        addView(cb)
    }

    fun setValue(value: String?) {
        valueView.text = value
    }
}
