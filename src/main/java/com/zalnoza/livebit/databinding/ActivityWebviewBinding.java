/*
 * Binds the activity_webview layout, whose only bound view is its LinearLayout root. inflate
 * creates the tree and passes the root to bind. bind does no child lookups; it casts the root and
 * stores it twice.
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

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout llRoot;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout root, not the parent, is returned, then attaches by hand. A
   * null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no IDs to look up, so the only failures are a null argument or a root that is not a
   * LinearLayout.
   */
  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Explicit check because no findViewById call would otherwise fail on null first; the message
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llRoot = (LinearLayout) rootView;
    return new ActivityWebviewBinding((LinearLayout) rootView, llRoot);
  }
}
