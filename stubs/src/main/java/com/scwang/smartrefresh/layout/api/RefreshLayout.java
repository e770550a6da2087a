// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): no registry serves the 1.x packages.
// The layout type handed to the refresh and load-more listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
