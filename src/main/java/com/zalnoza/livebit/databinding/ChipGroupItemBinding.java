/*
 * Wraps the chip_group_item layout, whose root is itself a Chip with no child views to look up, so
 * bind only checks and casts the root.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.zalnoza.livebit.R;

public final class ChipGroupItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipGroupItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipGroupItemBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView; apart from the cast below, this is the
    // only failure path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException here, and unlike the lookup failures it
    // reports no resource name.
    return new ChipGroupItemBinding((Chip) rootView);
  }
}
