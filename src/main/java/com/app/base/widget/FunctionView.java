/*
 * Custom View that draws a filled circle with an optional icon centred in it and a text label
 * centred below it. init() reads the styled attributes and builds the paints, bitmap and text
 * height once; onMeasure and onDraw then use these values. Width is always the circle's diameter
 * and height adds the text height plus 10 px.
 */
package com.app.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.app.base.R;
import com.app.base.utils.DpOrPxUtils;

public class FunctionView extends View {

    public FunctionView(Context context) {
        super(context);
        init(context, null);
    }

    public FunctionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Every constructor reads the XML attributes and creates the paints and bitmap.
        init(context, attributeSet);
    }

    public FunctionView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FunctionView);
        // Radius and text size fall back to 10 dp when the attributes are absent.
        radius = (int) typedArray.getDimension(R.styleable.FunctionView_fun_radius, DpOrPxUtils.dip2px(context, 10f));
        circleColor = typedArray.getColor(R.styleable.FunctionView_fun_circleColor, Color.BLUE);
        funText = typedArray.getString(R.styleable.FunctionView_funText);
        srcImage = typedArray.getResourceId(R.styleable.FunctionView_srcImage, -1);
        textColor = typedArray.getColor(R.styleable.FunctionView_funTextColor, Color.GRAY);
        textSize = (int) typedArray.getDimension(R.styleable.FunctionView_funtextSize, DpOrPxUtils.dip2px(context, 10f));

        typedArray.recycle();
        // A null or empty label becomes "", so measureText and drawText in onDraw always get a
        // string.
        if (TextUtils.isEmpty(funText)) {
            funText = "";
        }

        // srcImage is -1 when no image attribute is given.
        iconBitmap = BitmapFactory.decodeResource(context.getResources(), srcImage);
        //常规画笔
        circlePaint = new Paint();
        textPaint = new TextPaint();
        bitmapPaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);
        // 初始化文本画笔
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setSubpixelText(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // 获取文本高度
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Computed after setTextSize because the font metrics depend on the size set on the paint.
        mTextHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    private int radius;
    private int circleColor;
    private Paint circlePaint;
    private String funText; // 文字内容
    private int srcImage; // 图片

    private int textColor;


    private int textSize;
    private TextPaint textPaint;    //文字画笔
    private int mTextHeight;        //文字高度


    private Bitmap iconBitmap;
    private Paint bitmapPaint;


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The incoming specs are ignored: a radius of 30 px gives width 60 and height 60 +
        // mTextHeight + 10.
        int measureWidth = 2 * radius;
        int measureHeight = measureWidth + mTextHeight + 10;
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int drawWidth = (int) textPaint.measureText(funText);
        int circleXth = radius;
        int circleYth = radius;
        canvas.drawCircle(circleXth, circleYth, radius, circlePaint);
        // x = radius - width/2 centres the label under the circle (radius 30, text 40 px gives x
        // 10); a label wider than the circle starts at a negative x. The baseline sits one text
        // height below the circle.
        canvas.drawText(funText, radius - drawWidth / 2, 2 * radius + mTextHeight, textPaint);
        // 未设置图片资源时不绘制图标
        if (iconBitmap != null) {
            // Offsets by half the bitmap size so its centre lands on the circle's centre.
            canvas.drawBitmap(iconBitmap, radius - iconBitmap.getWidth() / 2, radius - iconBitmap.getHeight() / 2, bitmapPaint);
        }
    }

}
