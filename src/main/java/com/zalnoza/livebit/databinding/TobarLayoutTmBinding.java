/*
 * Wraps the tobar_layout_tm layout as typed fields: a LinearLayout root holding a bar view, back
 * and right containers, and title and right-hand text views. Both inflate overloads inflate the
 * XML, optionally attach it, and hand the root to bind. bind looks up each required child by ID
 * and is the only caller of the private constructor, so every instance reflects one fully checked
 * view tree.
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

public final class TobarLayoutTmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bar;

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

  private TobarLayoutTmBinding(@NonNull LinearLayout rootView, @NonNull View bar,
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
  public static TobarLayoutTmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the view detached, and the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TobarLayoutTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the parent build layout
    // params, and bind then receives the inflated root rather than the parent. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tobar_layout_tm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TobarLayoutTmBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      // layout is not looked up by ID; it is the root cast to LinearLayout, so layout and
      // getRoot() return the same object, and a root of another type throws ClassCastException
      // here.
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

      return new TobarLayoutTmBinding((LinearLayout) rootView, bar, layout, llBack, llRight,
          tvRightText, tvTitle);
    }
    // id is reassigned before each lookup, so it holds the first ID that was not found; for
    // example, if bar and ll_back exist but ll_right does not, the message names ll_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
