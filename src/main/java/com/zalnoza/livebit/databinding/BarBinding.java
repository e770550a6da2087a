/*
 * Binds the bar layout, which has one child view, bar, found by ID. The root LinearLayout itself
 * is exposed as both rootView and layout. Inflation runs through bind, which throws with the
 * resource name when bar is absent.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class BarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final LinearLayout layout;

  private BarBinding(@NonNull LinearLayout rootView, @NonNull View bar,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.bar = bar;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      // bar is kept as a plain View, so any widget type with this ID passes without a cast.
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      // layout is the root itself rather than a lookup, so it can never be missing. It throws
      // ClassCastException if the root is not a LinearLayout, just like the constructor argument.
      LinearLayout layout = (LinearLayout) rootView;

      return new BarBinding((LinearLayout) rootView, bar, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
