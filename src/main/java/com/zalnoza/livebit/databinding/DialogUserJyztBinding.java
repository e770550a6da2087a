/*
 * Binds the five TextViews of R.layout.dialog_user_jyzt to final fields so callers reach them
 * without repeated lookups. inflate creates the view tree and passes its root to bind. bind looks
 * the ids up one by one and either returns a binding or throws, naming the first id it could not
 * find. Nothing changes after construction: the object holds only the root and the references
 * captured then.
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

/**
 * Holds the views of R.layout.dialog_user_jyzt: the dating status choices (single, taken, married,
 * closed) and cancel.
 */
public final class DialogUserJyztBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGbjy;

  @NonNull
  public final TextView tvLaz;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvYjh;

  /**
   * Private, so every instance comes from bind after each of the five views has been found
   * non-null.
   */
  private DialogUserJyztBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvGbjy, @NonNull TextView tvLaz, @NonNull TextView tvMale,
      @NonNull TextView tvYjh) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGbjy = tvGbjy;
    this.tvLaz = tvLaz;
    this.tvMale = tvMale;
    this.tvYjh = tvYjh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserJyztBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserJyztBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attachment happens separately so
    // that inflate returns the layout's own root, which bind expects, instead of the parent.
    View root = inflater.inflate(R.layout.dialog_user_jyzt, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserJyztBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding that view's id. Success returns
    // from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gbjy;
      TextView tvGbjy = rootView.findViewById(id);
      if (tvGbjy == null) {
        break missingId;
      }

      id = R.id.tv_laz;
      TextView tvLaz = rootView.findViewById(id);
      if (tvLaz == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_yjh;
      TextView tvYjh = rootView.findViewById(id);
      if (tvYjh == null) {
        break missingId;
      }

      return new DialogUserJyztBinding((LinearLayout) rootView, tvCancel, tvGbjy, tvLaz, tvMale,
          tvYjh);
    }
    // Example: if tv_cancel and tv_gbjy are found but tv_laz is not, id is R.id.tv_laz and the
    // message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
