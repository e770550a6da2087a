/*
 * Binds the item_user layout, a ConstraintLayout root with a divider view, a circular head image
 * and a user name text, to typed fields. Inflation through either overload flows into bind. bind
 * takes the container field straight from the root, then looks up the other three views by ID and
 * throws on the first absent one.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divLine;

  @NonNull
  public final CircleImageView tvUserHead;

  @NonNull
  public final TextView tvUserName;

  private ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull View divLine, @NonNull CircleImageView tvUserHead, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.container = container;
    this.divLine = divLine;
    this.tvUserHead = tvUserHead;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching in the addView call below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, so it and getRoot return the same object. A root that is not
      // a ConstraintLayout throws ClassCastException here, before any ID lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.div_line;
      // No cast is applied, so any view type carrying the div_line ID satisfies this lookup.
      View divLine = rootView.findViewById(id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.tv_user_head;
      CircleImageView tvUserHead = (CircleImageView) rootView.findViewById(id);
      if (tvUserHead == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemUserBinding((ConstraintLayout) rootView, container, divLine, tvUserHead,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
