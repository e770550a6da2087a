/*
 * Binds one recharge option whose root is a ConstraintLayout holding two text views. Unlike the
 * other children, clRoot is not looked up by id: bind casts the root itself, so clRoot and getRoot
 * return the same object. Inflate runs bind, which checks textView35 and then textView36 before
 * building the instance.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

/**
 * Holds the views of R.layout.list_item_recharge: one recharge amount; clRoot is the root itself
 * and marks the selection.
 */
public final class ListItemRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  /**
   * rootView and clRoot receive the same reference from bind.
   */
  private ListItemRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView textView35,
      @NonNull TextView textView36) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.textView35 = textView35;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Only the two text views can be missing, so the error path names one of them.
    missingId: {
      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      // This cast has no null check because the root always exists; it throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      return new ListItemRechargeBinding((ConstraintLayout) rootView, clRoot, textView35,
          textView36);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
