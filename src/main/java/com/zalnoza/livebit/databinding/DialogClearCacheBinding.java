/*
 * Binds dialog_clear_cache, a LinearLayout with two TextViews, tvCancel and tvNotAccept. The
 * inflate overloads hand the detached or newly attached root to bind. bind looks up tv_cancel and
 * then tv_not_accept, and either returns the binding or throws naming the first absent ID.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class DialogClearCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotAccept;

  private DialogClearCacheBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvNotAccept) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNotAccept = tvNotAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in the parent by this point, so if bind
    // throws for a missing view the root stays attached.
    return bind(root);
  }

  @NonNull
  public static DialogClearCacheBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_not_accept;
      TextView tvNotAccept = (TextView) rootView.findViewById(id);
      if (tvNotAccept == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout. A different root type throws ClassCastException
      // rather than the NullPointerException used for absent views.
      return new DialogClearCacheBinding((LinearLayout) rootView, tvCancel, tvNotAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
