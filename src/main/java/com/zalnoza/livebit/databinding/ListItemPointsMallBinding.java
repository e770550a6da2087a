/*
 * Wraps one product row of the points mall: thumbnail, name, price and the exchange button. Each
 * inflate call creates a fresh row tree and runs bind on it, so every returned object refers to
 * its own views; bind can also wrap a row that already exists. Lookups go in a fixed order and the
 * first missing view aborts with an exception naming it.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

/**
 * Holds the views of R.layout.list_item_points_mall: one product of the points mall.
 */
public final class ListItemPointsMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, after each view was found, so no field is ever null.
   */
  private ListItemPointsMallBinding(@NonNull LinearLayout rootView, @NonNull Button btnExchange,
      @NonNull ImageView ivThumbnail, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.ivThumbnail = ivThumbnail;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the row take layout params from it without being added;
    // addView follows only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_points_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPointsMallBinding bind(@NonNull View rootView) {
    int id;
    // btn_exchange is checked first, so a row lacking both the button and tv_price reports
    // btn_exchange.
    missingId: {
      id = R.id.btn_exchange;
      Button btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // All four views were found, so every field of the result is non-null.
      return new ListItemPointsMallBinding((LinearLayout) rootView, btnExchange, ivThumbnail, tvName,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
