/*
 * Binds the item_dongtai_layout1 layout: a LinearLayout root with one EditText, three ImageViews
 * and five TextViews, exposed as final fields. inflate turns the layout into a view tree and hands
 * its root to bind. bind resolves the nine children in a fixed order and only then calls the
 * private constructor. A missing child stops the lookups and raises an exception naming it, so no
 * partially filled binding can exist.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class ItemDongtaiLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPl;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTd;

  @NonNull
  public final TextView tvZan;

  /**
   * Private: instances come only from bind, after every argument has been checked for null.
   */
  private ItemDongtaiLayout1Binding(@NonNull LinearLayout rootView, @NonNull EditText etPl,
      @NonNull ImageView ivAvater, @NonNull ImageView ivImg, @NonNull ImageView ivZan,
      @NonNull TextView tvDz, @NonNull TextView tvGz, @NonNull TextView tvName,
      @NonNull TextView tvTd, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.etPl = etPl;
    this.ivAvater = ivAvater;
    this.ivImg = ivImg;
    this.ivZan = ivZan;
    this.tvDz = tvDz;
    this.tvGz = tvGz;
    this.tvName = tvName;
    this.tvTd = tvTd;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDongtaiLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDongtaiLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the value handed to bind is the layout root
    // even when a parent is supplied.
    View root = inflater.inflate(R.layout.item_dongtai_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDongtaiLayout1Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each step sets id to the ID about to be searched, and a null result breaks out, skipping the
    // rest. With tv_gz and tv_zan both absent, the message names tv_gz.
    missingId: {
      id = R.id.et_pl;
      EditText etPl = rootView.findViewById(id);
      if (etPl == null) {
        break missingId;
      }

      id = R.id.iv_avater;
      ImageView ivAvater = rootView.findViewById(id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.tv_dz;
      TextView tvDz = rootView.findViewById(id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = rootView.findViewById(id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_td;
      TextView tvTd = rootView.findViewById(id);
      if (tvTd == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // All nine views were found. The root is cast to LinearLayout to match getRoot.
      return new ItemDongtaiLayout1Binding((LinearLayout) rootView, etPl, ivAvater, ivImg, ivZan,
          tvDz, tvGz, tvName, tvTd, tvZan);
    }
    // The message carries the resource name from getResourceName, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
