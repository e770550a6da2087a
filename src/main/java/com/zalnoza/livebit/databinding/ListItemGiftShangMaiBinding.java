/*
 * Gives typed access to the list_item_gift_shang_mai layout: a ConstraintLayout root holding a
 * CircleImageView, two ImageViews and two TextViews. The inflate overloads create the tree and
 * pass its root to bind, which finds the five children by ID and throws on the first one missing.
 * The root is offered both through getRoot and as clRoot.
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
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public final class ListItemGiftShangMaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than
   * searching.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvPosition;

  private ListItemGiftShangMaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBorder, @NonNull ImageView ivSelected, @NonNull TextView tvAnchor,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivBorder = ivBorder;
    this.ivSelected = ivSelected;
    this.tvAnchor = tvAnchor;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGiftShangMaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiftShangMaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only shapes the layout params; the add below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_gift_shang_mai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftShangMaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup and without a null check. The cast throws ClassCastException at
      // once if the root is not a ConstraintLayout, before id is ever assigned.
      final ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // The found view must actually be a CircleImageView; a plain ImageView with ID iv_avatar
      // would pass the null check but fail this cast.
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_border;
      ImageView ivBorder = (ImageView) rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_anchor;
      TextView tvAnchor = (TextView) rootView.findViewById(id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ListItemGiftShangMaiBinding((ConstraintLayout) rootView, clRoot, ivAvatar, ivBorder,
          ivSelected, tvAnchor, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
