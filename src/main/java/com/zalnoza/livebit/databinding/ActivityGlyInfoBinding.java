/*
 * Gives typed access to the activity_gly_info layout: a text field, an image, a LinearLayout, a
 * RecyclerView and a SmartRefreshLayout from the SmartRefresh library. inflate creates the tree
 * and calls bind. bind looks up these five views by id in order and builds the instance only when
 * all of them are found. bind can also wrap a tree that was inflated elsewhere.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGlyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivQc;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView rvRecycle;

  /**
   * Typed as SmartRefreshLayout, so the view under R.id.smart must be that class or a subclass, or
   * bind's cast fails.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  private ActivityGlyInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivQc, @NonNull LinearLayout llNodata, @NonNull RecyclerView rvRecycle,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivQc = ivQc;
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
  public static ActivityGlyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the method gets the layout root back. When
    // attachToParent is set, the root is added to parent by hand, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_gly_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlyInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_text;
      EditText etText = (EditText) rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_qc;
      ImageView ivQc = (ImageView) rootView.findViewById(id);
      if (ivQc == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = (LinearLayout) rootView.findViewById(id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = (RecyclerView) rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = (SmartRefreshLayout) rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      // rootView is cast last, so a root that is not a LinearLayout is detected only after the
      // five child lookups pass.
      return new ActivityGlyInfoBinding((LinearLayout) rootView, etText, ivQc, llNodata, rvRecycle,
          smart);
    }
    // For example, if et_text and iv_qc exist but ll_nodata does not, the block exits with id =
    // R.id.ll_nodata and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
