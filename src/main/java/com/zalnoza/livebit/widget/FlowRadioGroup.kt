package com.zalnoza.livebit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import com.zalnoza.livebit.util.flowRows
import com.zalnoza.livebit.util.measureFlow

/**
 * A RadioGroup whose buttons wrap onto new rows when a row is full, instead of one line. Spacing
 * comes from the buttons' own margins.
 */
class FlowRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = measureFlow(widthMeasureSpec, heightMeasureSpec, 0)
        setMeasuredDimension(size[0], size[1])
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        flowRows(r - l - paddingLeft - paddingRight, 0, true)
    }
}
