/*
 * Binds the three child views of one recharge amount, along with the root. inflate builds the item
 * and always calls bind on its root. bind finds iv_mark, tv_name and tv_price by id and throws on
 * the first one missing. It then exposes the root twice, as rootView and as clRoot.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

/**
 * Holds the views of R.layout.list_item_room_currency: one amount of the in-room recharge; clRoot
 * is the root itself.
 */
public final class ListItemRoomCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ListItemRoomCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivMark, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivMark = ivMark;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoomCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoomCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated without attaching, and the root is added to the parent afterwards only
    // when asked; the parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_room_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoomCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break ends with id naming the view that is absent.
    missingId: {
      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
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

      // clRoot is the same object as the root, obtained by a cast rather than a lookup, so it can
      // never be reported missing. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The same root object is passed twice, once for getRoot and once as clRoot.
      return new ListItemRoomCurrencyBinding((ConstraintLayout) rootView, clRoot, ivMark, tvName,
          tvPrice);
    }
    // Only the three looked-up views can reach this line; the resource name of the missing one
    // forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
