// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): no registry serves the 1.x packages.
// A header view that SmartRefreshLayout shows above its content while pulling and refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    /** The view placed above the content. */
    View getView();

    /** The content is pulled down by offset pixels; headerHeight is where a release refreshes. */
    void onMoving(int offset, int headerHeight);

    /** Refreshing has started (true) or has finished (false). */
    void onRefreshing(boolean refreshing);
}
