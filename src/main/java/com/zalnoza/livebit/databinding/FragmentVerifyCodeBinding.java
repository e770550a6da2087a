/*
 * Holds typed references to seven views of the fragment_verify_code layout, whose root must be a
 * ConstraintLayout; one of them is a PasswordInputView for the code. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each view by id and builds the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.widget.PasswordInputView;

public final class FragmentVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final PasswordInputView etVerifyCode;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final ImageButton ibtnWechatLogin;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvPhone;

  private FragmentVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetVerifyCode, @NonNull PasswordInputView etVerifyCode,
      @NonNull ImageButton ibtnClose, @NonNull ImageButton ibtnWechatLogin,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.etVerifyCode = etVerifyCode;
    this.ibtnClose = ibtnClose;
    this.ibtnWechatLogin = ibtnWechatLogin;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. Attachment happens through the
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_get_verify_code;
      Button btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      // The assignment takes its type, PasswordInputView, from the local variable. A view with
      // this id of another class therefore fails with a ClassCastException rather than the
      // missing-view error.
      PasswordInputView etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ibtn_close;
      ImageButton ibtnClose = rootView.findViewById(id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.ibtn_wechat_login;
      ImageButton ibtnWechatLogin = rootView.findViewById(id);
      if (ibtnWechatLogin == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast runs after all seven lookups, so a root that is not a ConstraintLayout fails
      // only once every view has been found.
      return new FragmentVerifyCodeBinding((ConstraintLayout) rootView, btnGetVerifyCode,
          etVerifyCode, ibtnClose, ibtnWechatLogin, textView2, textView3, tvPhone);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, it holds R.id.tv_phone when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
