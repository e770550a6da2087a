/*
 * Binds the full login screen: phone and code inputs, the get-verify-code and login buttons, the
 * agreement check box and text, plus register, switch-type and title texts. The layout is inflated
 * and then passed to bind, which resolves all nine children before building the instance through
 * the private constructor. The binding keeps only final references to views inside the tree it was
 * given; it does not inflate again or look views up after bind returns.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

/**
 * Binding for fragment_login (LoginFragment). All views are required, and bind fails on the first one not found.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSwitchType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every argument comes from bind after a null check, so callers can use each field without
   * testing for null.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetVerifyCode, @NonNull Button btnLogin, @NonNull CheckBox checkBox, @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull TextView tvAgreement, @NonNull TextView tvRegister, @NonNull TextView tvSwitchType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvAgreement = tvAgreement;
    this.tvRegister = tvRegister;
    this.tvSwitchType = tvSwitchType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching happens in the next
    // step when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the error path with id holding the
    // failing lookup; for example, a layout without tv_switch_type gets through the first seven
    // lookups and fails naming tv_switch_type.
    missingId: {
      id = R.id.btn_get_verify_code;
      Button btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_switch_type;
      TextView tvSwitchType = rootView.findViewById(id);
      if (tvSwitchType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, btnGetVerifyCode, btnLogin, checkBox, etCode, etPhone, tvAgreement, tvRegister, tvSwitchType, tvTitle);
    }
    // The numeric id is resolved to its resource name so the message can be read without looking
    // the number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
