// Stand-in for AnimatedPieView (com.razerdp.widget.animatedpieview): served by no registry this build can use.
// A pie chart whose slices sweep in clockwise when started.
package com.razerdp.widget.animatedpieview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

public class AnimatedPieView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private AnimatedPieViewConfig config = new AnimatedPieViewConfig();
    /** Share of the full circle drawn so far, 0..1. */
    private float progress;
    private ValueAnimator animator;

    public AnimatedPieView(Context context) {
        this(context, null);
    }

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void applyConfig(AnimatedPieViewConfig config) {
        this.config = config;
        progress = 0;
        invalidate();
    }

    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(config.duration);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.end();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left, top, left + size, top + size);
        double total = 0;
        for (IPieInfo info : config.data) {
            total += Math.max(0, info.getValue());
        }
        if (total <= 0) {
            paint.setColor(0xFFE0E0E0);
            canvas.drawOval(oval, paint);
            return;
        }
        float drawn = 360f * progress;
        float angle = config.startAngle;
        float swept = 0;
        textPaint.setTextSize(config.textSize);
        for (IPieInfo info : config.data) {
            float sweep = (float) (Math.max(0, info.getValue()) / total * 360);
            if (sweep <= 0) {
                continue; // an empty slice takes no room and must not end the drawing
            }
            float visible = Math.min(sweep, drawn - swept);
            if (visible <= 0) {
                break;
            }
            paint.setColor(info.getColor());
            canvas.drawArc(oval, angle, visible, true, paint);
            // Each fully swept slice gets its rounded percentage drawn inside the pie; with
            // drawText the library instead draws each slice's description text outside the pie,
            // joined to the slice by a guide line.
            if (config.drawText && visible == sweep && sweep > 0) {
                double middle = Math.toRadians(angle + sweep / 2);
                float r = size / 3;
                canvas.drawText(Math.round(sweep / 3.6f) + "%", oval.centerX() + (float) (r * Math.cos(middle)),
                        oval.centerY() + (float) (r * Math.sin(middle)) + config.textSize / 3, textPaint);
            }
            angle += sweep;
            swept += sweep;
        }
    }
}
