/*
 * Binds the activity_dw_info layout to typed fields: a LinearLayout root holding a LinearLayout
 * ll_nodata, the RecyclerView rv_recycle and the SmartRefreshLayout smart. Both inflate overloads
 * pass the inflated root to bind, which resolves each child once and throws on the first missing
 * one, naming its id.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDwInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final SmartRefreshLayout smart;

  private ActivityDwInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNodata,
      @NonNull RecyclerView rvRecycle, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.llNodata = llNodata;
    this.rvRecycle = rvRecycle;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached gives bind the layout root. When attachToParent is true, the view is
    // added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_dw_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwInfoBinding bind(@NonNull View rootView) {
    // Lookups run ll_nodata, then rv_recycle, then smart. id holds whichever was tried last, so a
    // missing ll_nodata stops the search before the list or refresh layout is touched.
    int id;
    missingId: {
      // ll_nodata is required like the other children; a layout without it cannot be bound.
      id = R.id.ll_nodata;
      LinearLayout llNodata = rootView.findViewById(id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      // All three children were found. A root that is not a LinearLayout still throws
      // ClassCastException at this cast.
      return new ActivityDwInfoBinding((LinearLayout) rootView, llNodata, rvRecycle, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
