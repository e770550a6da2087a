/*
 * Binds the item_dongtai_layout layout: a LinearLayout root with one EditText, four ImageViews and
 * five TextViews. The inflate overloads produce the view tree and call bind, which checks each of
 * the ten children by ID before constructing. The first child not found ends the search, and an
 * exception names it. The field set matches ItemDongtaiLayout1Binding plus one extra ImageView,
 * ivSc, looked up under R.id.iv_sc.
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

public final class ItemDongtaiLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, typed as LinearLayout; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPl;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSc;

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
   * Reachable only from bind, so every argument is non-null on arrival.
   */
  private ItemDongtaiLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etPl,
      @NonNull ImageView ivAvater, @NonNull ImageView ivImg, @NonNull ImageView ivSc,
      @NonNull ImageView ivZan, @NonNull TextView tvDz, @NonNull TextView tvGz,
      @NonNull TextView tvName, @NonNull TextView tvTd, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.etPl = etPl;
    this.ivAvater = ivAvater;
    this.ivImg = ivImg;
    this.ivSc = ivSc;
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

  /**
   * Passes a null parent, so the root's own layout_ attributes have no container to resolve
   * against and are not applied.
   */
  @NonNull
  public static ItemDongtaiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDongtaiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the returned view is the layout root. Passing true
    // would hand bind the parent instead.
    View root = inflater.inflate(R.layout.item_dongtai_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDongtaiLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Ten lookups run in declared order, and each failure breaks out with id set to the ID just
    // tried. If only iv_sc is missing, the exception names iv_sc after et_pl, iv_avater and iv_img
    // have succeeded.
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

      id = R.id.iv_sc;
      ImageView ivSc = rootView.findViewById(id);
      if (ivSc == null) {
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

      // Reached only when all ten lookups succeeded. The cast requires the root element of
      // item_dongtai_layout to be a LinearLayout.
      return new ItemDongtaiLayoutBinding((LinearLayout) rootView, etPl, ivAvater, ivImg, ivSc,
          ivZan, tvDz, tvGz, tvName, tvTd, tvZan);
    }
    // Only the first missing ID is reported, even if more views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
