package com.zalnoza.livebit.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.tuikit.live.component.message.ChatEntity
import com.zalnoza.livebit.adapter.RoomChatAdapter

/**
 * The chat of a room: a notice line on a rounded tag at the top (hidden until radiusTagSpan sets
 * it), under it the messages, newest at the bottom.
 */
class ChatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tagView = TextView(context).apply {
        textSize = 12f
        visibility = View.GONE
    }
    private val adapter = RoomChatAdapter()
    private val list = RecyclerView(context).apply {
        // newest just above the bar: where the room gives the chat less than its height, its top is cut
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        adapter = this@ChatLayout.adapter
    }

    init {
        orientation = VERTICAL
        addView(tagView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /**
     * Shows text as a white line on a translucent dark tag with rounded ends.
     */
    fun radiusTagSpan(text: String) {
        val span = SpannableString(text)
        span.setSpan(
            RoundedBackgroundSpan(0x66000000, Color.WHITE, dp(context, 8), dp(context, 12).toFloat()),
            0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tagView.text = span
        tagView.visibility = View.VISIBLE
    }

    fun addMessageToList(entity: ChatEntity) {
        adapter.addData(entity)
        list.scrollToPosition(adapter.itemCount - 1)
    }
}
