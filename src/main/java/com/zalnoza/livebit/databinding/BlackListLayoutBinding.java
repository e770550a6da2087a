/*
 * Binds black_list_layout, a LinearLayout holding an avatar ImageView and four TextViews: tvCity,
 * tvName, tvQx and tvTd. The inflate overloads build the view tree and pass it to bind, which
 * resolves the five views in field order. The binding is built only when all five are present; a
 * missing view ends in a NullPointerException naming its resource.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class BlackListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvTd;

  private BlackListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvCity, @NonNull TextView tvName, @NonNull TextView tvQx,
      @NonNull TextView tvTd) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvQx = tvQx;
    this.tvTd = tvTd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first failure. If iv_avatar and tv_city are present but tv_name is
      // absent, tv_qx and tv_td are never searched and the error names tv_name.
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = (TextView) rootView.findViewById(id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tv_td;
      TextView tvTd = (TextView) rootView.findViewById(id);
      if (tvTd == null) {
        break missingId;
      }

      return new BlackListLayoutBinding((LinearLayout) rootView, ivAvatar, tvCity, tvName, tvQx,
          tvTd);
    }
    // This is reached only through a break, so id still holds the last ID tried. getResourceName
    // renders that ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
