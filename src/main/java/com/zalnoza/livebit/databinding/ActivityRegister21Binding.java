/*
 * Binds the register21 layout, whose ConstraintLayout root is the only view it exposes. bind does
 * no child lookups, so it cannot fail for a missing id. It only rejects a null root and casts the
 * root.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class ActivityRegister21Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRegister21Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister21Binding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check the binding would be built holding a
    // null root. Here no findViewById call touches rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRegister21Binding((ConstraintLayout) rootView);
  }
}
