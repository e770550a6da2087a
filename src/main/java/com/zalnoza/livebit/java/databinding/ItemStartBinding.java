/*
 * Binds the item_start layout to typed fields: its LinearLayout root carries an attention text, a
 * gender image, an address text, a gender text, a circular head image and a user name text. The
 * inflate overloads inflate the layout and pass the result to bind, which checks six child IDs in
 * order and throws on the first absent one. The llRoot field is not looked up; it is the root view
 * itself, so llRoot and getRoot return the same object.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAttention;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final CircleImageView tvUserHead;

  @NonNull
  public final TextView tvUserName;

  private ItemStartBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAttention,
      @NonNull ImageView ivGender, @NonNull LinearLayout llRoot, @NonNull TextView tvAddress,
      @NonNull TextView tvGender, @NonNull CircleImageView tvUserHead,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.ivGender = ivGender;
    this.llRoot = llRoot;
    this.tvAddress = tvAddress;
    this.tvGender = tvGender;
    this.tvUserHead = tvUserHead;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params for the root. Attaching is left to
    // addView, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the failed view. For
    // example, a layout without tv_gender reports tv_gender and leaves tv_user_head and
    // tv_user_name unchecked.
    missingId: {
      id = R.id.btn_attention;
      TextView btnAttention = (TextView) rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = (ImageView) rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      // There is no findViewById and no null check here because the root itself fills llRoot. If
      // the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = (TextView) rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_user_head;
      CircleImageView tvUserHead = (CircleImageView) rootView.findViewById(id);
      if (tvUserHead == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemStartBinding((LinearLayout) rootView, btnAttention, ivGender, llRoot, tvAddress,
          tvGender, tvUserHead, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
