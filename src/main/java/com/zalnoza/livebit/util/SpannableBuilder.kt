/*
 * Builds a SpannableString in two steps. append concatenates text and, when given a style block,
 * records a StylefulText entry. build then applies each entry's spans over its start-to-end range
 * with exclusive-exclusive flags.
 */
package com.zalnoza.livebit.util

import android.text.SpannableString
import android.text.Spanned

class SpannableBuilder {
    private val mTextStyle = mutableListOf<StylefulText>()
    private val mText = StringBuilder()

    fun append(
        text: String,
        action: (StylefulText.() -> Unit)? = null
    ): SpannableBuilder {
        action?.let {
            val stylefulText = StylefulText(text, it)
            // start is read before appending so it marks the first character of this piece. For
            // example, after "Hello" it is 5.
            stylefulText.start = mText.length
            mText.append(text)
            mTextStyle += stylefulText
        } ?: mText.append(text)
        return this
    }

    fun build(): SpannableString {
        val spannableString = SpannableString(mText)
        for (t in mTextStyle) {
            t.forEach {
                spannableString.setSpan(
                    it.value,
                    t.start,
                    t.end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }
}
