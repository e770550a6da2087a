/*
 * Wraps the layout_gift_dot layout, whose root is the only view, an ImageView, so getRoot and
 * faceDot return the same object and bind needs no id lookups.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class LayoutGiftDotBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView faceDot;

  private LayoutGiftDotBinding(@NonNull ImageView rootView, @NonNull ImageView faceDot) {
    this.rootView = rootView;
    this.faceDot = faceDot;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_gift_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftDotBinding bind(@NonNull View rootView) {
    // The one failure checked is a null view, reported by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    ImageView faceDot = (ImageView) rootView;

    return new LayoutGiftDotBinding((ImageView) rootView, faceDot);
  }
}
