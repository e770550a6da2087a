package com.zalnoza.livebit.widget

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment

/**
 * Summary after a live show ends: how long it ran ("live_total_time") and how many watched
 * ("total_audience_count"), both read from the arguments. Closing it also closes the room screen.
 */
class FinishDetailDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            setPadding(dp(context, 24), dp(context, 24), dp(context, 24), dp(context, 16))
        }
        addText(root, "直播已结束", 18f, TITLE_COLOR).typeface = Typeface.DEFAULT_BOLD
        addText(root, "直播时长：" + (arguments?.getString("live_total_time") ?: ""), 15f, TITLE_COLOR)
        addText(root, "观看人数：" + (arguments?.getString("total_audience_count") ?: ""), 15f, TITLE_COLOR)
        root.addView(Button(context).apply {
            text = "关闭"
            setOnClickListener {
                dismiss()
                activity?.finish()
            }
        })
        return root
    }
}
