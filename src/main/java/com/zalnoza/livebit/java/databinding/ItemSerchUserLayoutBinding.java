/*
 * Binds the item_serch_user_layout layout, a ConstraintLayout root with a search image and a user
 * name text, to typed fields. Inflation through either overload flows into bind, which requires
 * both child views and throws naming the first one missing.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

public final class ItemSerchUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvUserName;

  private ItemSerchUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearch, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerchUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerchUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater only uses parent for layout params. The
    // optional addView then attaches the root, and a true flag with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_serch_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerchUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because iv_search is checked first, a layout missing both views reports iv_search in the
    // exception.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemSerchUserLayoutBinding((ConstraintLayout) rootView, ivSearch, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
