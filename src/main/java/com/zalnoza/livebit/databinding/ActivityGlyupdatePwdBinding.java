/*
 * Gives typed access to the activity_glyupdate_pwd layout: three CleanableEditText fields from
 * this app's widget package, a LinearLayout and two TextViews. bind finds them by id in a fixed
 * order under a LinearLayout root and stops at the first one that is absent. The private
 * constructor keeps them in final fields, and the inflate methods just create the layout and
 * delegate to bind.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.widget.CleanableEditText;

public final class ActivityGlyupdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's CleanableEditText, so the layout must use that class or a subclass for
   * et_code, et_pass and et_phone, or bind's casts throw ClassCastException.
   */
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
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityGlyupdatePwdBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText etCode, @NonNull CleanableEditText etPass,
      @NonNull CleanableEditText etPhone, @NonNull LinearLayout linearLayout2,
      @NonNull TextView tvLogin, @NonNull TextView tvPassText) {
    this.rootView = rootView;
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

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static ActivityGlyupdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlyupdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_glyupdate_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlyupdatePwdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The three text fields are looked up before linearLayout2, tv_login and tv_passText. If
    // several views are absent, only the first in this order is named in the exception.
    missingId: {
      id = R.id.et_code;
      CleanableEditText etCode = (CleanableEditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pass;
      CleanableEditText etPass = (CleanableEditText) rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CleanableEditText etPhone = (CleanableEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_passText;
      TextView tvPassText = (TextView) rootView.findViewById(id);
      if (tvPassText == null) {
        break missingId;
      }

      return new ActivityGlyupdatePwdBinding((LinearLayout) rootView, etCode, etPass, etPhone,
          linearLayout2, tvLogin, tvPassText);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form of id for the
    // message. Because NullPointerException is unchecked, callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
