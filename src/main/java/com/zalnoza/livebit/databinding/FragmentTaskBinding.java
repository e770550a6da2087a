/*
 * Binds the fragment_task layout, whose root is a ConstraintLayout, to twenty-one typed fields:
 * buttons, a CardView, two Guideline helpers, image views and text views. Either inflate overload
 * inflates the layout and passes the root to bind, and bind can also wrap a view inflated
 * elsewhere. bind fetches every child with findViewById in field order. Only if all twenty-one
 * exist does it call the private constructor; otherwise it throws a NullPointerException with the
 * resource name of the first one it could not find.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class FragmentTaskBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings, so getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAttention;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final CardView cardView2;

  /**
   * Guideline views are layout helpers that draw nothing, but bind still requires them, so
   * removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvFllowBouns;

  @NonNull
  public final TextView tvInviteBound;

  /**
   * Called only from bind after every lookup succeeded, so all fields hold non-null views from the
   * same tree.
   */
  private FragmentTaskBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAttention,
      @NonNull Button btnInvite, @NonNull Button btnSignIn, @NonNull CardView cardView2,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull ImageView imageView11,
      @NonNull ImageView imageView13, @NonNull ImageView imageView23, @NonNull ImageView ivBack,
      @NonNull TextView textView12, @NonNull TextView textView17, @NonNull TextView textView21,
      @NonNull TextView textView27, @NonNull TextView textView32, @NonNull TextView textView37,
      @NonNull TextView textView51, @NonNull TextView textView52, @NonNull TextView textView53,
      @NonNull TextView tvFllowBouns, @NonNull TextView tvInviteBound) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.btnInvite = btnInvite;
    this.btnSignIn = btnSignIn;
    this.cardView2 = cardView2;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageView11 = imageView11;
    this.imageView13 = imageView13;
    this.imageView23 = imageView23;
    this.ivBack = ivBack;
    this.textView12 = textView12;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView27 = textView27;
    this.textView32 = textView32;
    this.textView37 = textView37;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.tvFllowBouns = tvFllowBouns;
    this.tvInviteBound = tvInviteBound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent but leaves
    // the attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // With attachToParent true, parent must not be null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all twenty-one IDs resolve under rootView. findViewById checks
   * rootView itself and then its descendants, so if an ID appears more than once, the view found
   * first in that traversal is the one bound.
   */
  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.btn_attention;
      Button btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      Button btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      // If the layout lacked guideline9, the first five lookups would succeed and this one would
      // return null. id would still hold R.id.guideline9 when the block is left, so the message
      // names that guideline.
      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tv_fllow_bouns;
      TextView tvFllowBouns = rootView.findViewById(id);
      if (tvFllowBouns == null) {
        break missingId;
      }

      id = R.id.tv_invite_bound;
      TextView tvInviteBound = rootView.findViewById(id);
      if (tvInviteBound == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the root is any other view
      // type.
      return new FragmentTaskBinding((ConstraintLayout) rootView, btnAttention, btnInvite,
          btnSignIn, cardView2, guideline8, guideline9, imageView11, imageView13, imageView23,
          ivBack, textView12, textView17, textView21, textView27, textView32, textView37, textView51,
          textView52, textView53, tvFllowBouns, tvInviteBound);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
