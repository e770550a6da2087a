/*
 * Binds the activity_dong_tai layout to typed fields: a LinearLayout root containing the
 * RecyclerView rv_recycle, the SmartRefreshLayout smart and the LinearLayout tv_fb. Both inflate
 * overloads end in bind, which looks each child up once in a fixed order and throws, naming the
 * first id it cannot find.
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

public final class ActivityDongTaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final LinearLayout tvFb;

  private ActivityDongTaiBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDongTaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDongTaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root for bind. When
    // attachToParent is true the view is added by hand, so parent cannot be null then.
    View root = inflater.inflate(R.layout.activity_dong_tai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDongTaiBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if rv_recycle and smart resolve but tv_fb does
    // not, the exception names tv_fb.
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

      // tv_fb is read as a LinearLayout, so the element with that id in the layout must be a
      // LinearLayout or the assignment throws ClassCastException.
      id = R.id.tv_fb;
      LinearLayout tvFb = rootView.findViewById(id);
      if (tvFb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityDongTaiBinding((LinearLayout) rootView, rvRecycle, smart, tvFb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
