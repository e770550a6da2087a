/*
 * Binds the kefu_dialog_layout resource: inflate creates the LinearLayout tree and passes its root
 * to bind, which requires the TextViews tv_dismis and tv_phone and keeps them with the root.
 * Lookups run in a fixed order and the block is left at the first null, so if both IDs are absent
 * the error names tv_dismis.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.R;

public final class KefuDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDismis;

  @NonNull
  public final TextView tvPhone;

  private KefuDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDismis,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvDismis = tvDismis;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KefuDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KefuDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so the parent supplies
    // layout params only. The explicit addView then attaches the root, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.kefu_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KefuDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.tv_dismis;
      TextView tvDismis = rootView.findViewById(id);
      if (tvDismis == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views; the root must also be a
      // LinearLayout or this cast throws.
      return new KefuDialogLayoutBinding((LinearLayout) rootView, tvDismis, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
