/*
 * Binds the gengduo_jubao_layout layout, holding its LinearLayout root, a RecyclerView and two
 * TextViews. Inflation and binding run in sequence: inflate produces the view tree, and bind looks
 * up the three children in order. bind either returns a complete binding or throws with the name
 * of the first missing ID.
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

public final class GengduoJubaoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvTj;

  private GengduoJubaoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecycle, @NonNull TextView tvQx, @NonNull TextView tvTj) {
    this.rootView = rootView;
    this.rvRecycle = rvRecycle;
    this.tvQx = tvQx;
    this.tvTj = tvTj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GengduoJubaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GengduoJubaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If attachToParent is true, the root is added to parent
    // afterward, and that parent must not be null.
    View root = inflater.inflate(R.layout.gengduo_jubao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GengduoJubaoLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The three lookups share one id variable, so its value at a break is exactly the view that
    // failed.
    missingId: {
      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = rootView.findViewById(id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tv_tj;
      TextView tvTj = rootView.findViewById(id);
      if (tvTj == null) {
        break missingId;
      }

      // Stores the root cast to LinearLayout, so a layout with another root type fails at this
      // cast.
      return new GengduoJubaoLayoutBinding((LinearLayout) rootView, rvRecycle, tvQx, tvTj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
