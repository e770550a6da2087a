/*
 * Collects the views of a phone-entry login screen, namely the title, phone input, agreement text
 * with its check box and the get-verify-code button, into final fields. Callers either inflate the
 * layout, which then runs bind, or call bind on a view tree they already have. The constructor is
 * private, so only bind creates instances.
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
 * Binding for fragment_login1 (Login1Fragment). All views are required, and bind fails on the first one not found.
 */
public final class FragmentLogin1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument arrives from bind after its null check, so the fields need no null tests by
   * callers.
   */
  private FragmentLogin1Binding(@NonNull LinearLayout rootView, @NonNull Button btnGetVerifyCode, @NonNull CheckBox checkBox, @NonNull EditText etPhone, @NonNull TextView tvAgreement, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.checkBox = checkBox;
    this.etPhone = etPhone;
    this.tvAgreement = tvAgreement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogin1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, as addView is called on it; with the
    // one-argument overload the parent is null, so no container layout params are generated for
    // the root.
    View root = inflater.inflate(R.layout.fragment_login1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogin1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path can name the view that was absent; check_box
    // is checked before et_phone, so if both are missing the message names check_box.
    missingId: {
      id = R.id.btn_get_verify_code;
      Button btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLogin1Binding((LinearLayout) rootView, btnGetVerifyCode, checkBox, etPhone, tvAgreement, tvTitle);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
