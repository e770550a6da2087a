/*
 * Binds the tobar_layout_baix layout, exposing the bar view, the back and right containers and the
 * title and right-hand text as final fields. inflate loads the layout and calls bind, which
 * resolves those ids in a fixed order and throws naming the first one missing. The layout field is
 * the root cast to LinearLayout instead of a child lookup, so it and getRoot always give the same
 * object.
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

public final class TobarLayoutBaixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View type, so whatever class sits under the bar id is accepted.
   */
  @NonNull
  public final View bar;

  /**
   * The same object as rootView, set from the cast in bind rather than by id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  private TobarLayoutBaixBinding(@NonNull LinearLayout rootView, @NonNull View bar,
      @NonNull LinearLayout layout, @NonNull LinearLayout llBack, @NonNull LinearLayout llRight,
      @NonNull TextView tvRightText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.layout = layout;
    this.llBack = llBack;
    this.llRight = llRight;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TobarLayoutBaixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TobarLayoutBaixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the layout's root with LayoutParams
    // built for parent; attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.tobar_layout_baix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TobarLayoutBaixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      // Placed after the bar check, so a missing bar is reported before a root of the wrong type,
      // which throws ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when bar, ll_back, ll_right, tv_right_text and tv_title were all found.
      return new TobarLayoutBaixBinding((LinearLayout) rootView, bar, layout, llBack, llRight,
          tvRightText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
