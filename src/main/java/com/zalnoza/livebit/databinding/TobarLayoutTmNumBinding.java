/*
 * Wraps the tobar_layout_tm_num layout as typed fields: a LinearLayout root with a bar view, back
 * and right containers, and title, right-hand and extra text views. The inflate overloads inflate
 * the XML, optionally add it to a parent, then call bind. bind checks each required child in a
 * fixed order and throws naming the first one absent, so a returned binding has every field set.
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

public final class TobarLayoutTmNumBinding implements ViewBinding {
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
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private TobarLayoutTmNumBinding(@NonNull LinearLayout rootView, @NonNull View bar,
      @NonNull LinearLayout layout, @NonNull LinearLayout llBack, @NonNull LinearLayout llRight,
      @NonNull TextView tvRightText, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.layout = layout;
    this.llBack = llBack;
    this.llRight = llRight;
    this.tvRightText = tvRightText;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TobarLayoutTmNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout parameters are not resolved against a container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TobarLayoutTmNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, not the parent; attaching
    // is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tobar_layout_tm_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TobarLayoutTmNumBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      // The root itself serves as layout, so a root that is not a LinearLayout fails here with
      // ClassCastException even when bar was found.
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

      // This ID is camel-case, unlike the others, so the XML id must be tvText exactly or bind
      // throws.
      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TobarLayoutTmNumBinding((LinearLayout) rootView, bar, layout, llBack, llRight,
          tvRightText, tvText, tvTitle);
    }
    // The resource name comes from the last assigned id, which is the failed lookup; if only
    // tvText is missing, the message names tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
