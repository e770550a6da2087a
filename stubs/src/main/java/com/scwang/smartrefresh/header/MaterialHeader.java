// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): no registry serves the 1.x packages.
// Refresh header: a spinning progress circle, optionally over a curved (bezier) wave while pulling.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar progress;
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private boolean showBezierWave;
    private boolean refreshing;
    private int offset;

    public MaterialHeader(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight(Math.round(64 * density));
        // A plain indeterminate ProgressBar replaces the library's own drawn progress circle, so
        // while pulling it only fades in and shows no growing arc or arrow.
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        int size = Math.round(36 * density);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
        wavePaint.setColor(0x22000000);
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        showBezierWave = show;
        invalidate();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(int offset, int headerHeight) {
        this.offset = offset;
        progress.setAlpha(refreshing ? 1f : Math.min(1f, offset / (float) headerHeight));
        invalidate();
    }

    @Override
    public void onRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        progress.setAlpha(refreshing ? 1f : 0f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (showBezierWave && offset > 0) {
            int w = getWidth();
            int h = getHeight();
            int top = Math.max(0, h - offset);
            wave.reset();
            wave.moveTo(0, top);
            wave.lineTo(w, top);
            wave.lineTo(w, h - offset / 3f);
            wave.quadTo(w / 2f, h + offset / 3f, 0, h - offset / 3f);
            wave.close();
            canvas.drawPath(wave, wavePaint);
        }
        super.dispatchDraw(canvas);
    }
}
