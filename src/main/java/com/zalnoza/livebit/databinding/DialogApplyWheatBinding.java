/*
 * Binds dialog_apply_wheat, a ConstraintLayout holding two buttons, a CircleImageView avatar and
 * three TextViews, to typed fields. Both inflate overloads produce a detached root, optionally add
 * it to the parent, then call bind. bind resolves the six views in field order and throws a
 * NullPointerException naming the first absent one. Otherwise it builds the binding through the
 * private constructor, so every field is non-null.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalnoza.livebit.R;
import com.tencent.qcloud.tim.tuikit.live.component.common.CircleImageView;

public final class DialogApplyWheatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is declared as MaterialButton, while btnWheatApply is a plain Button. Each lookup
   * is cast to its declared type, so the layout must use matching widget classes.
   */
  @NonNull
  public final MaterialButton btnCenterApply;

  @NonNull
  public final Button btnWheatApply;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWarning;

  private DialogApplyWheatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCenterApply, @NonNull Button btnWheatApply,
      @NonNull CircleImageView ivAvatar, @NonNull TextView textView6, @NonNull TextView tvName,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnCenterApply = btnCenterApply;
    this.btnWheatApply = btnWheatApply;
    this.ivAvatar = ivAvatar;
    this.textView6 = textView6;
    this.tvName = tvName;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyWheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_wheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyWheatBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_center_apply;
      // A view with this ID that is not a MaterialButton throws ClassCastException at the cast,
      // which skips the missing-view message below.
      MaterialButton btnCenterApply = (MaterialButton) rootView.findViewById(id);
      if (btnCenterApply == null) {
        break missingId;
      }

      id = R.id.btn_wheat_apply;
      Button btnWheatApply = (Button) rootView.findViewById(id);
      if (btnWheatApply == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = (TextView) rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new DialogApplyWheatBinding((ConstraintLayout) rootView, btnCenterApply, btnWheatApply,
          ivAvatar, textView6, tvName, tvWarning);
    }
    // Only a break reaches this line, with id set to the failed lookup. For example, if tv_warning
    // is reported, the check order means the other five views were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
