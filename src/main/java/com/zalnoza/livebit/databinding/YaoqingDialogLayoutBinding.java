/*
 * Wraps the yaoqing_dialog_layout layout, a LinearLayout root with a RecyclerView and a text view,
 * in a binding object. The inflate overloads inflate the XML and optionally add it to a parent,
 * and both end in bind. bind checks the list first, then the text view, and throws naming the
 * first one missing.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class YaoqingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView tvQx;

  private YaoqingDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecycle, @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.rvRecycle = rvRecycle;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YaoqingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view stays detached and its root layout parameters are not matched to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YaoqingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning this layout's root for bind; addView then needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.yaoqing_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YaoqingDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.rv_recycle;
      // If the view with this ID is not a RecyclerView, the implicit cast throws
      // ClassCastException rather than taking the missing-view path.
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = rootView.findViewById(id);
      if (tvQx == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only once both children are found.
      return new YaoqingDialogLayoutBinding((LinearLayout) rootView, rvRecycle, tvQx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
