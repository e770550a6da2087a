// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): no registry serves the 1.x packages
// (2.x lives under other package names). Pull-to-refresh and pull-up-to-load-more around one content view.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Every child other than the header and the footer is content, laid out like a FrameLayout; the first
 * one decides, with its scrollable descendants, whether a vertical drag belongs to it or to this layout.
 * Pulling down past the header's height and releasing refreshes; pulling up past the footer's height
 * (only when load-more is enabled) loads more. Each stays open until its finish call.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private RefreshHeader header;
    private final ProgressBar footer;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    /** Once the caller sets load-more, a listener no longer switches it on. */
    private boolean loadMoreSetByCaller;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;
    /** Vertical offset of the content: above 0 pulled down, below 0 pulled up. */
    private int spinner;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragDirection;
    private float downX;
    private float downY;
    private float lastY;
    private final int touchSlop;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // The AttributeSet reaches only ViewGroup, so the library's own srl attributes set in XML,
        // such as srlEnableRefresh, have no effect here.
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footer = new ProgressBar(context);
        footer.setIndeterminate(true);
        // The footer is a fixed ProgressBar 48dp tall that callers cannot replace, whereas the
        // library lets them set their own footer through setRefreshFooter.
        addView(footer, new MarginLayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        setRefreshHeader(new MaterialHeader(context));
    }

    /**
     * Returns nothing, like the other public setters and finish methods here, whereas the
     * library's versions return the layout so calls can be chained.
     */
    public void setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = refreshHeader;
        addView(header.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.onMoving(spinner, Math.max(1, header.getView().getMeasuredHeight()));
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        loadMoreSetByCaller = true;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByCaller) {
            enableLoadMore = listener != null;
        }
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    public void finishRefresh(int delayed) {
        finish(REFRESHING, delayed);
    }

    /** The header shows no outcome, so a failed refresh closes like a successful one. */
    public void finishRefresh(boolean success) {
        finishRefresh(0);
    }

    public void finishLoadMore() {
        finishLoadMore(0);
    }

    public void finishLoadMore(int delayed) {
        finish(LOADING, delayed);
    }

    /** The footer shows no outcome, so a failed load closes like a successful one. */
    public void finishLoadMore(boolean success) {
        finishLoadMore(0);
    }

    private void finish(int runningState, int delayed) {
        Runnable close = () -> {
            if (state != runningState) {
                return;
            }
            state = IDLE;
            if (runningState == REFRESHING) {
                header.onRefreshing(false);
            }
            animateSpinner(0);
        };
        if (delayed > 0) {
            postDelayed(close, delayed);
        } else {
            close.run();
        }
    }

    private void startRefresh() {
        state = REFRESHING;
        animateSpinner(headerHeight());
        header.onRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        state = LOADING;
        animateSpinner(-footer.getMeasuredHeight());
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    private int headerHeight() {
        return Math.max(1, header.getView().getMeasuredHeight());
    }

    private boolean isEdge(View child) {
        return child == footer || child == header.getView();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!isEdge(getChildAt(i))) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isEdge(child) || child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width = resolveSize(Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        View headerView = header.getView();
        int headerSpec = headerView.getLayoutParams().height > 0
                ? MeasureSpec.makeMeasureSpec(headerView.getLayoutParams().height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        headerView.measure(innerWidth, headerSpec);
        footer.measure(innerWidth, MeasureSpec.makeMeasureSpec(footer.getLayoutParams().height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header.getView()) {
                child.layout(left, top - child.getMeasuredHeight(), left + child.getMeasuredWidth(), top);
            } else if (child == footer) {
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + child.getMeasuredHeight());
            } else if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            }
        }
        moveSpinner(spinner);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                return state == IDLE && (enableRefresh || enableLoadMore);
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !startDrag(ev)) {
                    return state == IDLE;
                }
                int next = spinner + (int) ((ev.getY() - lastY) / 2);
                lastY = ev.getY();
                int maxDrag = 3 * Math.max(headerHeight(), footer.getMeasuredHeight());
                moveSpinner(dragDirection > 0 ? Math.max(0, Math.min(next, maxDrag)) : Math.min(0, Math.max(next, -maxDrag)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (dragDirection > 0 && released && spinner >= headerHeight()) {
                    startRefresh();
                } else if (dragDirection < 0 && released && -spinner >= footer.getMeasuredHeight()) {
                    startLoadMore();
                } else if (state == IDLE) {
                    animateSpinner(0);
                }
                dragDirection = 0;
                return true;
            default:
                return false;
        }
    }

    /** Takes the drag when it is vertical and the content under the finger can't scroll that way. */
    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        View content = content();
        int direction = dy > 0 ? 1 : -1;
        boolean enabled = direction > 0 ? enableRefresh : enableLoadMore;
        if (!enabled || (content != null
                && canScroll(content, downX - content.getLeft(), downY - content.getTop(), -direction))) {
            return false;
        }
        dragDirection = direction;
        lastY = ev.getY();
        return true;
    }

    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, cx, cy, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void moveSpinner(int offset) {
        spinner = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        header.onMoving(Math.max(0, offset), headerHeight());
    }

    private void animateSpinner(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
