package com.zalnoza.livebit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat

/**
 * A settings row with a switch: the title (android:text in the layout) and the switch cb, whose
 * changes the screen listens to.
 */
class CommonListItemSwich @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val cb: SwitchCompat

    init {
        initRow(this, attrs)
        cb = SwitchCompat(context)
        addView(cb)
    }

    /** The stored setting in the server's form: "1" on, "2" off. */
    fun setValue(value: String?) {
        cb.isChecked = value == "1"
    }
}
