/*
 * Binds the fragment_invite_poster layout: a LinearLayout root with one Button, a nested
 * ConstraintLayout, three ImageViews and one TextView, all exposed as public final fields. inflate
 * creates the tree, and bind resolves each child by id in field order, throwing on the first one
 * that is missing. The private constructor only stores what bind found.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class FragmentInvitePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * A nested ConstraintLayout found by id; it is a different object from the LinearLayout root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView textView64;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private FragmentInvitePosterBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout clImage, @NonNull ImageView imageView6, @NonNull ImageView ivBack,
      @NonNull ImageView ivCode, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clImage = clImage;
    this.imageView6 = imageView6;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no layout params until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitePosterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // findViewById searches every descendant of the root, so this container need not be a direct
      // child.
      id = R.id.cl_image;
      ConstraintLayout clImage = (ConstraintLayout) rootView.findViewById(id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = (ImageView) rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = (TextView) rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a root of another type fails with
      // ClassCastException only after all six children have been found.
      return new FragmentInvitePosterBinding((LinearLayout) rootView, btnSave, clImage, imageView6,
          ivBack, ivCode, textView64);
    }
    // For example, if btn_save, cl_image, imageView6 and iv_back resolve but iv_code does not, id
    // holds iv_code's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
