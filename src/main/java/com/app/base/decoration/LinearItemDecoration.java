/*
 * Reserves space and draws a line in it for each row. getItemOffsets adds DIVIDER_SIZE px after
 * each row that hasDivider accepts, below it in a vertical list and to its right otherwise. onDraw
 * paints a rectangle into that same gap. Both ask hasDivider, so the reserved space and the drawn
 * line stay in step. Any orientation value other than LinearLayoutManager.VERTICAL is treated as
 * horizontal.
 */
package com.app.base.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel divider of the given colour between the rows of a linear list (orientation as in
 * LinearLayoutManager), inset by startPadding and endPadding px. With showLast the last row gets
 * a divider too.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private static final int DIVIDER_SIZE = 1;

    private final int orientation;
    private final int startPadding;
    private final int endPadding;
    private final boolean showLast;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinearItemDecoration(int orientation, int startPadding, int endPadding, int color, boolean showLast) {
        this.orientation = orientation;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.showLast = showLast;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Rows without an adapter position, such as one being removed, get no divider. Otherwise every
     * row but the last gets one, and the last also gets one when showLast is set. With 5 items,
     * positions 0 to 3 get a divider, and position 4 gets one only with showLast. With no adapter
     * the count is 0, so only showLast yields a divider.
     */
    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return showLast || position < count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, DIVIDER_SIZE);
        } else {
            outRect.set(0, 0, DIVIDER_SIZE, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the currently attached children are visited. onDraw paints beneath the rows, so
        // each line shows only in the gap reserved by getItemOffsets.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line starts after the child's bottom margin, so it sits in the reserved gap
                // rather than over the margin. Horizontally it spans the list's width minus its
                // padding and the two insets. For a width of 1080, zero padding, startPadding 48
                // and endPadding 0, it runs from x 48 to 1080.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft() + startPadding, top,
                        parent.getWidth() - parent.getPaddingRight() - endPadding, top + DIVIDER_SIZE, paint);
            } else {
                // In a horizontal list the line starts after the child's right margin and spans
                // the height minus the vertical padding and the two insets.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop() + startPadding,
                        left + DIVIDER_SIZE, parent.getHeight() - parent.getPaddingBottom() - endPadding, paint);
            }
        }
    }
}
