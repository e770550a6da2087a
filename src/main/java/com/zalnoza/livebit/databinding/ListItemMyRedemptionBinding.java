/*
 * Gives typed access to the list_item_my_redemption layout: a ConstraintLayout root with two
 * buttons, an ImageView and four TextViews. The inflate overloads build the tree and pass its root
 * to bind, which searches all seven children by ID in field order and throws naming the first
 * missing one. Fields are final and non-null once construction succeeds.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalnoza.livebit.R;

public final class ListItemMyRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  private ListItemMyRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button3, @NonNull Button button4, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.button3 = button3;
    this.button4 = button4;
    this.ivThumbnail = ivThumbnail;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. attachToParent adds the root afterwards and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_my_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyRedemptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching, so a break leaves id on the failed view. For
    // example, a layout lacking iv_thumbnail fails after button3 and button4 are found, and tv_des
    // onward are never searched.
    missingId: {
      id = R.id.button3;
      // The view found under button3 must be a MaterialButton; a plain Button there would pass the
      // null check but throw ClassCastException here.
      MaterialButton button3 = (MaterialButton) rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = (Button) rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = (ImageView) rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout; the seven children were
      // already confirmed non-null above.
      return new ListItemMyRedemptionBinding((ConstraintLayout) rootView, button3, button4,
          ivThumbnail, tvDes, tvName, tvNumber, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
