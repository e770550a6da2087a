/*
 * Binds the views of the gengduo_dialog_layout resource: inflate builds the view tree and hands
 * its root to bind, which finds the two LinearLayout children ll_jb and ll_wx and stores them with
 * the root in an immutable instance. Callers either inflate the layout here or pass an already
 * inflated root to bind, and in both cases every field is set and non-null once construction
 * succeeds.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.R;

public final class GengduoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJb;

  @NonNull
  public final LinearLayout llWx;

  private GengduoDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llJb,
      @NonNull LinearLayout llWx) {
    this.rootView = rootView;
    this.llJb = llJb;
    this.llWx = llWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GengduoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GengduoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params from it
    // without attaching. Attaching is then done explicitly below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.gengduo_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GengduoDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.ll_jb;
      LinearLayout llJb = rootView.findViewById(id);
      if (llJb == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      return new GengduoDialogLayoutBinding((LinearLayout) rootView, llJb, llWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
