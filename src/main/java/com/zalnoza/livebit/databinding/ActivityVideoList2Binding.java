/*
 * Binds the activity_video_list2 layout, a LinearLayout root holding a view with ID bar and a
 * FrameLayout with ID fragment_container. inflate creates the tree and passes its root to bind.
 * bind checks both IDs in that order and then builds the instance, or throws naming the missing
 * one.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class ActivityVideoList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bar;

  /**
   * Only located here; nothing in this class places content in it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityVideoList2Binding(@NonNull LinearLayout rootView, @NonNull View bar,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bar = bar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout root, not the parent, is returned, then attaches by hand. A
   * null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityVideoList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bar is checked before fragment_container, so if both are missing the message names bar.
   */
  @NonNull
  public static ActivityVideoList2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ActivityVideoList2Binding((LinearLayout) rootView, bar, fragmentContainer);
    }
    // Turns the failing numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
