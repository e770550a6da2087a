/*
 * Binds the activity_update_phone layout, whose root is a LinearLayout, to typed fields for a
 * button, two CleanableEditText inputs, a nested LinearLayout and two TextViews. Both inflate
 * methods inflate without attaching, optionally add the root to the given parent, and then call
 * bind. bind looks up each ID in order and throws on the first one absent.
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

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVerifyCode;

  /**
   * Held as the app's own CleanableEditText type, so the layout must use that class or a subclass
   * under et_code and et_phone, or the lookup throws ClassCastException.
   */
  @NonNull
  public final CleanableEditText etCode;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPassText;

  private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetVerifyCode, @NonNull CleanableEditText etCode,
      @NonNull CleanableEditText etPhone, @NonNull LinearLayout linearLayout2,
      @NonNull TextView tvLogin, @NonNull TextView tvPassText) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.etCode = etCode;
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
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind requires;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view that was missing, which the code after the block turns into
    // a resource name for the exception.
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

      // The cast fails with ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, btnGetVerifyCode, etCode,
          etPhone, linearLayout2, tvLogin, tvPassText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
