/*
 * Draws a solid-colour shape that fills the view from the top edge and ends in a downward-bulging
 * arc at the bottom. The constructor reads the arc height and colour once from XML attributes, and
 * onDraw rebuilds one closed path on each frame and fills it.
 */
package com.app.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.app.base.R;

/**
 * 底部向下凸出弧形的纯色背景，迎合UI设计的造型
 */
public class BottomConvexView extends View {


    private Paint paint;

    private Path path;

    private int mArcHeight;

    private int bgColor;

    private static final String TAG = "ArcImageView";

    public BottomConvexView(Context context) {
        this(context, null);
    }

    public BottomConvexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomConvexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomConvexView);
        mArcHeight = ta.getDimensionPixelSize(R.styleable.BottomConvexView_arcHeight, 0);
        // When the bgColor attribute is absent the shape is drawn opaque red.
        bgColor = ta.getColor(R.styleable.BottomConvexView_bgColor, 0xFFFF0000);
        ta.recycle();

        paint = new Paint();
        path = new Path();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Both objects are reused across frames, so they are cleared first; otherwise each draw
        // would add another outline to the old path.
        paint.reset();
        path.reset();
        super.onDraw(canvas);
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);

        // With height 200 and arcHeight 40, the sides end at y=160 and the control point sits at
        // y=240, so the curve's midpoint lands at y=200, exactly on the view's bottom edge.
        int arcBottom = getHeight() - mArcHeight;
        path.moveTo(0, 0);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth(), arcBottom);
        path.quadTo(getWidth() / 2, arcBottom + 2 * mArcHeight, 0, arcBottom);
        path.lineTo(0, 0);
        canvas.drawPath(path, paint);
    }


}
