/*
 * Binds the item_xindong_list layout, whose root must be a LinearLayout, to typed references for
 * two image views and four text views. Both inflate overloads end in bind, and bind can also be
 * given a view inflated elsewhere. bind looks each view up by id under the root and throws a
 * NullPointerException naming the first missing one, so a built binding never holds a null field.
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

public final class ItemXindongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQ;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTd;

  private ItemXindongListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivQ, @NonNull TextView tvCity, @NonNull TextView tvGz,
      @NonNull TextView tvName, @NonNull TextView tvTd) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQ = ivQ;
    this.tvCity = tvCity;
    this.tvGz = tvGz;
    this.tvName = tvName;
    this.tvTd = tvTd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXindongListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXindongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes produce params of the parent's
    // type; attaching is left to the next lines and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_xindong_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXindongListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss with id still set to it; if iv_q is
    // missing, the later lookups and the return are skipped and the message names iv_q.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_q;
      ImageView ivQ = rootView.findViewById(id);
      if (ivQ == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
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

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemXindongListBinding((LinearLayout) rootView, ivAvatar, ivQ, tvCity, tvGz,
          tvName, tvTd);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
