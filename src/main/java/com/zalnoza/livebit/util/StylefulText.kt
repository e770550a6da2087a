package com.zalnoza.livebit.util

import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * One styled piece of a SpannableBuilder text. The style calls made in action are kept as spans
 * by name, in call order, and SpannableBuilder sets each of them over [start, end).
 */
class StylefulText(val text: String, action: StylefulText.() -> Unit) :
    LinkedHashMap<String, Any>() {

    var start = 0

    val end: Int
        get() = start + text.length

    init {
        action()
    }

    /**
     * Makes the piece a tappable link; the TextView needs a LinkMovementMethod to pass the taps
     * on. A textColor set after it wins over the link colour.
     */
    fun click(onClick: (View) -> Unit) {
        put("click", object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)
        })
    }

    fun textColor(@ColorInt color: Int) {
        put("textColor", ForegroundColorSpan(color))
    }
}
