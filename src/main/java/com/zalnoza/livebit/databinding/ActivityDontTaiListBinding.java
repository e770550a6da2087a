/*
 * Binds the activity_dont_tai_list layout to typed fields: a LinearLayout root holding the
 * RecyclerView rv_recycle, the SmartRefreshLayout smart and the LinearLayout tv_fb. Both inflate
 * overloads end in bind, which looks each child up once in declaration order and fails with the id
 * of the first child it cannot find. Its structure and field set are the same as the dong_tai
 * binding, but it inflates its own layout resource.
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

public final class ActivityDontTaiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final LinearLayout tvFb;

  private ActivityDontTaiListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecycle, @NonNull SmartRefreshLayout smart,
      @NonNull LinearLayout tvFb) {
    this.rootView = rootView;
    this.rvRecycle = rvRecycle;
    this.smart = smart;
    this.tvFb = tvFb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDontTaiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDontTaiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent; the view is attached by hand
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_dont_tai_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDontTaiListBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. If smart is absent, the break leaves id at R.id.smart and
    // tv_fb is never searched.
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

      // The view with id tv_fb must be a LinearLayout, because the result is assigned to a
      // LinearLayout and any other type throws ClassCastException.
      id = R.id.tv_fb;
      LinearLayout tvFb = rootView.findViewById(id);
      if (tvFb == null) {
        break missingId;
      }

      // The root itself must also be a LinearLayout for this cast to succeed.
      return new ActivityDontTaiListBinding((LinearLayout) rootView, rvRecycle, smart, tvFb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
