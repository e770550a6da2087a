package com.zalnoza.livebit.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged

/**
 * An EditText with a clear button at its end, shown while it has focus and text; tapping the
 * button empties the field.
 */
class CleanableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private val clearIcon: Drawable =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)!!.mutate()
            .apply { setBounds(0, 0, dp(context, 20), dp(context, 20)) }

    init {
        doAfterTextChanged { updateClearIcon() }
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val shown = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(
            drawables[0], drawables[1], if (shown) clearIcon else null, drawables[3]
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && compoundDrawablesRelative[2] === clearIcon) {
            val iconWidth = clearIcon.bounds.width() + compoundDrawablePadding
            val onIcon = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                event.x <= paddingLeft + iconWidth
            } else {
                event.x >= width - paddingEnd - iconWidth
            }
            if (onIcon) {
                text?.clear()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
