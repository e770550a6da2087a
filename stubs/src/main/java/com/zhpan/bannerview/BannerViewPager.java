// Stand-in for BannerViewPager (com.zhpan.bannerview): the library is served by no registry this build can use.
// A ViewPager2 of adapter pages with optional looping, auto-play, rounded corners and a page indicator.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {

    /** Indicator gravity values: 0 centre, 1 start, 2 end. */
    private static final int GRAVITY_START = 1;
    private static final int GRAVITY_END = 2;
    /** Indicator style 0 draws circles; the others draw bars, 4 with round ends. */
    private static final int STYLE_CIRCLE = 0;
    private static final int STYLE_ROUND_RECT = 4;

    private final ViewPager2 pager;
    private final IndicatorView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = this::showNextPage;
    private BaseBannerAdapter<T> adapter;
    private List<? extends T> pending;
    private Lifecycle lifecycle;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int interval = 3000;
    private boolean playing;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.bottomMargin = dp(10);
        addView(indicator, lp);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.invalidate();
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Shows the given items through the adapter set before. */
    public void create(List<? extends T> data) {
        pending = data;
        if (adapter == null) {
            return;
        }
        adapter.setData(data, canLoop);
        if (pager.getAdapter() != adapter) {
            pager.setAdapter(adapter);
        }
        int size = adapter.getListSize();
        pager.setCurrentItem(adapter.isLooping() ? size * (BaseBannerAdapter.LOOP_TIMES / 2) : 0, false);
        indicator.setVisibility(size > 1 ? VISIBLE : GONE);
        indicator.invalidate();
        startLoop();
    }

    /** Replaces the items; before an adapter is set they wait for it. */
    public void refreshData(List<? extends T> data) {
        create(data);
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startLoop();
        } else {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (adapter != null && pending != null) {
            create(pending);
        }
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        pager.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        pager.setClipToOutline(radius > 0);
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicator.gravity = gravity;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicator.height = height;
        indicator.requestLayout();
        return this;
    }

    /** Mode 0: the checked mark jumps to the new page when it is selected. */
    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        // The mode argument is ignored in this stub, so every mode acts as mode 0, unlike
        // BannerViewPager, whose other slide modes, such as smooth and worm, animate the checked
        // mark between pages.
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.normalWidth = normalWidth;
        indicator.checkedWidth = checkedWidth;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicator.style = style;
        indicator.invalidate();
        return this;
    }

    private void showNextPage() {
        playing = false;
        if (adapter == null || adapter.getListSize() < 2) {
            return;
        }
        int next = pager.getCurrentItem() + 1;
        pager.setCurrentItem(next < adapter.getItemCount() ? next : 0);
        startLoop();
    }

    private void startLoop() {
        if (!playing && autoPlay && adapter != null && adapter.getListSize() > 1 && isAttachedToWindow()
                && (lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED))) {
            playing = true;
            handler.postDelayed(nextPage, interval);
        }
    }

    private void stopLoop() {
        playing = false;
        handler.removeCallbacks(nextPage);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
            lifecycle = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** One mark per item; the current item's mark is wider and in the checked colour. */
    private final class IndicatorView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mark = new RectF();
        int gravity;
        int style = STYLE_CIRCLE;
        int height = dp(6);
        int normalWidth = dp(6);
        int checkedWidth = dp(6);
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;

        IndicatorView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (adapter == null || adapter.getListSize() < 2) {
                return;
            }
            int count = adapter.getListSize();
            int current = pager.getCurrentItem() % count;
            int gap = normalWidth;
            int total = normalWidth * (count - 1) + checkedWidth + gap * (count - 1);
            float x = gravity == GRAVITY_START ? dp(16)
                    : gravity == GRAVITY_END ? getWidth() - dp(16) - total
                    : (getWidth() - total) / 2f;
            for (int i = 0; i < count; i++) {
                int w = i == current ? checkedWidth : normalWidth;
                paint.setColor(i == current ? checkedColor : normalColor);
                mark.set(x, 0, x + w, height);
                if (style == STYLE_CIRCLE) {
                    canvas.drawCircle(mark.centerX(), mark.centerY(), Math.min(w, height) / 2f, paint);
                } else {
                    float r = style == STYLE_ROUND_RECT ? height / 2f : 0;
                    canvas.drawRoundRect(mark, r, r, paint);
                }
                x += w + gap;
            }
        }
    }
}
