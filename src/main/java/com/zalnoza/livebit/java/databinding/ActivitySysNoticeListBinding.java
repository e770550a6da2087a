/*
 * Holds typed references to the RecyclerView, the SmartRefreshLayout and the included top bar of
 * the activity_sys_notice_list layout. inflate creates the layout and passes the root to bind.
 * bind looks up recycler_view, smart_refresh_layout and top_bar in that order and builds the
 * binding only when all three are present. The first missing id is turned into its resource name
 * and thrown in a NullPointerException.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySysNoticeListBinding implements ViewBinding {
  /**
   * The root is the view bind received, cast to LinearLayout, so any other root type fails at that
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CommonTopActionBarLayoutBinding topBar;

  private ActivitySysNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CommonTopActionBarLayoutBinding topBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the next step adds the root to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_sys_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysNoticeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Wrapping the included layout gives the top bar's children their own typed fields under
      // topBar.
      CommonTopActionBarLayoutBinding binding_topBar = CommonTopActionBarLayoutBinding.bind(topBar);

      return new ActivitySysNoticeListBinding((LinearLayout) rootView, recyclerView,
          smartRefreshLayout, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
