/*
 * Gives typed access to the list_item_gift_number layout: a LinearLayout root with two TextViews.
 * The inflate overloads build the tree and hand its root to bind, which looks up tv_des then
 * tv_number and throws naming the first one that is absent.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class ListItemGiftNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNumber;

  private ListItemGiftNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout params; attaching, if
    // asked, follows as a separate step.
    View root = inflater.inflate(R.layout.list_item_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so the instance's fields are always non-null. The
      // root must be a LinearLayout for the cast to pass.
      return new ListItemGiftNumberBinding((LinearLayout) rootView, tvDes, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
