package com.zalnoza.livebit.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.LineHeightSpan
import android.text.style.ReplacementSpan

/**
 *  RoundedBackgroundSpan is a custom span,for drawing rounded background on text
 *
 *  usage:
 *
 *  val str = SpannableString("1234567")
 *  str.setSpan(BackgroundColorSpan(0xfffafafa.toInt()),0,3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
 *  str.setSpan(RoundedBackgroundSpan(Color.BLUE,Color.WHITE),3,5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
 */
class RoundedBackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val padding: Int = 16,
    private val radius: Float? = null
) : ReplacementSpan(), LineHeightSpan {

    /**
     * Must match the background width in draw. For example, text 50px wide with padding 16 gives
     * 16 + 50 + 16 = 82.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = (padding + paint.measureText(text, start, end) + padding).toInt()

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The background is painted before the paint color switches to textColor, so the text
        // lands on top of it.
        paint.color = backgroundColor
        // width of the text
        val w = paint.measureText(text, start, end)

        // text height between ascent and descent, plus padding on both sides
        val ht = paint.fontMetrics.descent - paint.fontMetrics.ascent + padding * 2

        // rounded rect when a radius is given, otherwise a circle
        if (radius!=null){
            // The rect fills the full line height from top to bottom, while its width is the same
            // as getSize.
            canvas.drawRoundRect(RectF(x, top.toFloat(), x + w + padding * 2, bottom.toFloat()), radius, radius, paint)
        }else {
            // The diameter is font height plus both paddings. For example, an ascent-to-descent
            // height of 40 with padding 16 gives diameter 72, radius 36.
            canvas.drawCircle(x + (w + padding * 2) / 2, (top + (bottom - top) / 2).toFloat(), ht / 2, paint)
        }
        paint.color = textColor
        // Drawn on the line baseline y, shifted right by padding to sit inside the background.
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
    }

    /**
     * Left empty, so the line height is whatever the font metrics give.
     */
    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt?
    ) {}
}
