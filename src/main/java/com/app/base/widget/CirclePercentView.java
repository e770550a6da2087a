/*
 * Draws a fixed-size round badge: a coloured ring with a text line at its centre and a second line
 * below it. All sizes, colours and initial strings come from XML attributes read in init, which
 * also measures each text's line height once. The view always measures itself to the circle's
 * diameter, and onDraw centres both strings horizontally on that circle. setProgress replaces the
 * two strings and requests a redraw.
 */
package com.app.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.app.base.R;
import com.app.base.utils.DpOrPxUtils;

public class CirclePercentView extends View {
    private Paint circlePaint;

    private Paint innerCirclePaint;

    private TextPaint percentPaint;

    private TextPaint statePaint;

    private int circleStrokeSize;

    private String percentText;

    private String stateText;

    private int radius;

    private int innerCircleStrokeColor;

    private int circleStrokeColor;

    private int percentTextSize;

    private int percentTextColor;

    private int stateTextSize;

    private int stateTextColor;

    private int mPercentTextHeight;

    private int mStateTextHeight;

    public CirclePercentView(Context context) {
        super(context);
        init(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CirclePercentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Every dimension attribute falls back to 10dp and every colour to a fixed default. The paints
     * are configured here once, so a later change to the size or colour fields has no effect
     * unless the paints are updated too.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentView);
        radius = (int) ta.getDimension(R.styleable.CirclePercentView_radius, DpOrPxUtils.dip2px(context, 10));
        innerCircleStrokeColor = ta.getColor(R.styleable.CirclePercentView_innerCircleColor, 0xFFFF0000);
        circleStrokeColor = ta.getColor(R.styleable.CirclePercentView_circleStrokeColor, 0xFFFF0000);
        circleStrokeSize = (int) ta.getDimension(R.styleable.CirclePercentView_circleStrokeSize, DpOrPxUtils.dip2px(context, 10));
        percentTextSize = (int) ta.getDimension(R.styleable.CirclePercentView_percentTextSize, DpOrPxUtils.dip2px(context, 10));
        percentTextColor = ta.getColor(R.styleable.CirclePercentView_percentTextColor, 0xFF888888);
        percentText = ta.getString(R.styleable.CirclePercentView_percentText);
        stateTextSize = (int) ta.getDimension(R.styleable.CirclePercentView_stateTextSize, DpOrPxUtils.dip2px(context, 10));
        stateTextColor = ta.getColor(R.styleable.CirclePercentView_stateTextColor, 0xFF888888);
        stateText = ta.getString(R.styleable.CirclePercentView_stateText);
        ta.recycle();

        // A missing string attribute yields null, and onDraw calls length() on both strings, so
        // they are normalised to empty text.
        if (TextUtils.isEmpty(percentText))
            percentText = "";

        if (TextUtils.isEmpty(stateText))
            stateText = "";

        circlePaint = new Paint();
        innerCirclePaint = new Paint();
        percentPaint = new TextPaint();
        statePaint = new TextPaint();

        /***************************** 设置圆形Paint的属性***********************************/
        circlePaint.setColor(circleStrokeColor);
        circlePaint.setStrokeWidth(circleStrokeSize);
        /************************* 设置圆形中心Paint的属性*********************************/
        innerCirclePaint.setColor(innerCircleStrokeColor);
        circlePaint.setAntiAlias(true);
        innerCirclePaint.setAntiAlias(true);

        /***************************** 设置进度Paint的属性*******************************/
        percentPaint.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
        percentPaint.setStrokeWidth(10);
        percentPaint.setColor(percentTextColor);
        percentPaint.setTextSize(percentTextSize);
        percentPaint.setAntiAlias(true);
        percentPaint.setDither(true);
        percentPaint.setSubpixelText(true);
        percentPaint.setFakeBoldText(true);
        percentPaint.setStyle(Paint.Style.FILL);
        percentPaint.setTextAlign(Paint.Align.LEFT);
        Typeface persent_typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        percentPaint.setTypeface(persent_typeface);
        Paint.FontMetrics fm_num1 = percentPaint.getFontMetrics();
        // The line height is ascent to descent rounded up. For example, an ascent of -18.4 and a
        // descent of 4.8 give ceil(23.2) = 24.
        mPercentTextHeight = (int) Math.ceil(fm_num1.descent - fm_num1.ascent);

        /***************************** 设置状态Paint的属性*******************************/
        statePaint.setColor(stateTextColor);
        statePaint.setTextSize(stateTextSize);
        statePaint.setAntiAlias(true);
        statePaint.setDither(true);
        statePaint.setSubpixelText(true);
        statePaint.setStyle(Paint.Style.FILL);
        statePaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm_num2 = statePaint.getFontMetrics();
        // Only this height is used in layout: it sets the offset of the second line in onDraw.
        mStateTextHeight = (int) Math.ceil(fm_num2.descent - fm_num2.ascent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are overridden; the view is always a square of side 2 ×
        // radius, whatever the layout asks for.
        setMeasuredDimension(radius * 2, radius * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画圆
        canvas.drawCircle(radius, radius, radius, circlePaint);
        //画内部本质圆
        canvas.drawCircle(radius, radius, radius - circleStrokeSize, innerCirclePaint);
        //画进度百分比
        int text_percent_width = (int) percentPaint.measureText(percentText, 0, percentText.length());
        // The x position centres the string; with radius 100 and a width of 40 it starts at 80.
        // The y value is the baseline, so the glyphs sit just above the centre line.
        canvas.drawText(percentText, radius - text_percent_width / 2, radius, percentPaint);
        //画状态文字在进度百分比的下方
        int text_state_width = (int) statePaint.measureText(stateText, 0, stateText.length());
        // The baseline is placed one and a half line heights below the centre; with a height of 20
        // and radius 100 it falls at y=130.
        canvas.drawText(stateText, radius - text_state_width / 2, radius + mStateTextHeight * 3 / 2, statePaint);
    }

    /**
     * 设置进度文字和状态文字，并重绘
     */
    public void setProgress(String percent, String stateText) {
        this.percentText = percent;
        this.stateText = stateText;
        // Only a redraw is requested. The view's size depends on radius alone, so a new text
        // length never triggers a re-layout.
        invalidate();
    }

}
