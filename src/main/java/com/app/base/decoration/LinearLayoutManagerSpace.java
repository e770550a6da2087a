/*
 * Only sets item offsets and draws nothing, so each gap shows whatever is behind the rows.
 */
package com.app.base.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An empty gap of 1 dp after every row but the last of a linear list; orientation as in
 * LinearLayoutManager.
 */
public class LinearLayoutManagerSpace extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int space;

    public LinearLayoutManagerSpace(int orientation) {
        this.orientation = orientation;
        // 1 dp is converted with the system display metrics and rounded to whole pixels: 1 px at
        // density 1.0, and 3 px at density 2.75.
        this.space = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                Resources.getSystem().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // These get no gap: the last row (position count - 1), rows without an adapter position,
        // and every row when there is no adapter. With 4 items, positions 0 to 2 get the gap.
        if (position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, space, 0);
        }
    }
}
