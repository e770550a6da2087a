/*
 * Binds the activity_update_pwd layout, whose root is a LinearLayout, to seven typed child fields:
 * a button, three CleanableEditText inputs, a nested LinearLayout and two TextViews. Both inflate
 * paths go through bind, which checks every ID in a fixed order and throws on the first missing
 * one, so a built instance never holds a null field.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.widget.CleanableEditText;

/**
 * Only bind constructs instances, since the constructor is private.
 */
public final class ActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final CleanableEditText etCode;

  @NonNull
  public final CleanableEditText etPass;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPassText;

  /**
   * The parameter order must line up with the argument list in bind. The three CleanableEditText
   * parameters share a type, so swapping etCode, etPass and etPhone would compile yet bind the
   * wrong inputs.
   */
  private ActivityUpdatePwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetVerifyCode, @NonNull CleanableEditText etCode,
      @NonNull CleanableEditText etPass, @NonNull CleanableEditText etPhone,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvLogin,
      @NonNull TextView tvPassText) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.linearLayout2 = linearLayout2;
    this.tvLogin = tvLogin;
    this.tvPassText = tvPassText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below, and true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_get_verify_code;
      Button btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      CleanableEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      // et_pass is checked before et_phone, so if both were absent the error would name et_pass.
      id = R.id.et_pass;
      CleanableEditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CleanableEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_passText;
      TextView tvPassText = rootView.findViewById(id);
      if (tvPassText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityUpdatePwdBinding((LinearLayout) rootView, btnGetVerifyCode, etCode, etPass,
          etPhone, linearLayout2, tvLogin, tvPassText);
    }
    // Reached only via a break; id holds the missing view's ID, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
