/*
 * Binds the register layout, whose RelativeLayout root holds fourteen required children. These
 * include four CleanableEditText fields from the app's widget package, two RadioButtons, a
 * CheckBox, a Button and five TextViews. The inflate overloads inflate activity_register and pass
 * the root to bind, which looks up all fourteen ids in a fixed sequence. The instance is
 * constructed only if every lookup succeeds; otherwise bind throws with the resource name of the
 * first missing id. Callers then read the public final fields directly, and getRoot returns the
 * RelativeLayout.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.widget.CleanableEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CleanableEditText etCode;

  @NonNull
  public final CleanableEditText etName;

  @NonNull
  public final CleanableEditText etPass;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RadioButton rbNan;

  @NonNull
  public final RadioButton rbNv;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPassText;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZhengce;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull Button btnGetVerifyCode, @NonNull CheckBox checkbox, @NonNull CleanableEditText etCode,
      @NonNull CleanableEditText etName, @NonNull CleanableEditText etPass,
      @NonNull CleanableEditText etPhone, @NonNull LinearLayout linearLayout2,
      @NonNull RadioButton rbNan, @NonNull RadioButton rbNv, @NonNull TextView tvLogin,
      @NonNull TextView tvPassText, @NonNull TextView tvXieyi, @NonNull TextView tvZhengce) {
    this.rootView = rootView;
    this.back = back;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etName = etName;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.linearLayout2 = linearLayout2;
    this.rbNan = rbNan;
    this.rbNv = rbNv;
    this.tvLogin = tvLogin;
    this.tvPassText = tvPassText;
    this.tvXieyi = tvXieyi;
    this.tvZhengce = tvZhengce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root's layout parameters from the XML are not applied. The caller
    // must attach the root itself, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // addView keeps the layout parameters that root received from the parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in alphabetical order of id name, and that order decides which id
    // is reported when several are absent. For example, with both et_pass and tv_login missing,
    // only et_pass is named.
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_get_verify_code;
      Button btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The assignment casts the found view. A view of another class under this id throws
      // ClassCastException rather than the missing-id error.
      CleanableEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      CleanableEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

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

      // linearLayout2 is required just like the input fields, so removing it from the layout makes
      // every bind of this layout throw.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rb_nan;
      RadioButton rbNan = rootView.findViewById(id);
      if (rbNan == null) {
        break missingId;
      }

      id = R.id.rb_nv;
      RadioButton rbNv = rootView.findViewById(id);
      if (rbNv == null) {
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

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_zhengce;
      TextView tvZhengce = rootView.findViewById(id);
      if (tvZhengce == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the type of activity_register's root. The fourteen local
      // references are passed in field declaration order.
      return new ActivityRegisterBinding((RelativeLayout) rootView, back, btnGetVerifyCode, checkbox,
          etCode, etName, etPass, etPhone, linearLayout2, rbNan, rbNv, tvLogin, tvPassText,
          tvXieyi, tvZhengce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
