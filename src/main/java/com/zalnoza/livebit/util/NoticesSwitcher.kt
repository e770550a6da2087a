package com.zalnoza.livebit.util

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.annotation.AnimRes
import com.zalnoza.livebit.model.Notice

/**
 * A one-line ticker of notices: startSwitch shows the next title every interval, from the first
 * again after the last. Switching stops while the view is off the window.
 */
class NoticesSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextSwitcher(context, attrs) {

    private var notices: List<Notice> = emptyList()
    private var index = 0
    private var interval = 0L

    private val next = object : Runnable {
        override fun run() {
            if (notices.isEmpty()) {
                return
            }
            index = (index + 1) % notices.size
            setText(notices[index].title)
            postDelayed(this, interval)
        }
    }

    init {
        setFactory {
            TextView(context).apply {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
            }
        }
    }

    fun setInAnimation(@AnimRes animRes: Int): NoticesSwitcher {
        setInAnimation(context, animRes)
        return this
    }

    fun setOutAnimation(@AnimRes animRes: Int): NoticesSwitcher {
        setOutAnimation(context, animRes)
        return this
    }

    /**
     * Shows the first notice at once, without animation.
     */
    fun bindData(notices: List<Notice>): NoticesSwitcher {
        this.notices = notices
        index = 0
        setCurrentText(notices.firstOrNull()?.title)
        return this
    }

    /**
     * Starts the rotation, or restarts it with the new interval in milliseconds. Nothing turns
     * with fewer than two notices.
     */
    fun startSwitch(interval: Long) {
        this.interval = interval
        removeCallbacks(next)
        if (notices.size > 1) {
            postDelayed(next, interval)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (interval > 0 && notices.size > 1) {
            removeCallbacks(next)
            postDelayed(next, interval)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }
}
