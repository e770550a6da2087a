/*
 * Binds the activity_back_list layout to typed view references: a LinearLayout root that holds the
 * RecyclerView rv_recycle and the SmartRefreshLayout smart. Both inflate overloads end in bind,
 * and bind can also be called on a view that is already inflated. bind looks up each child once,
 * so callers read the public fields instead of calling findViewById again.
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

public final class ActivityBackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final SmartRefreshLayout smart;

  private ActivityBackListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecycle, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.rvRecycle = rvRecycle;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters while still returning the
    // layout's own root, which bind needs. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_back_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackListBinding bind(@NonNull View rootView) {
    // id keeps the last identifier tried. For example, if rv_recycle is found but smart is not, id
    // equals R.id.smart at the break and the exception names smart.
    int id;
    missingId: {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBackListBinding((LinearLayout) rootView, rvRecycle, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
