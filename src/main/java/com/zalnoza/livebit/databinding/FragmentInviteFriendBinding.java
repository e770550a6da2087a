/*
 * Binds the fragment_invite_friend layout, whose root is a ConstraintLayout, to sixteen public
 * final view fields: three Buttons, two Guidelines, four ImageViews and seven TextViews. Each
 * inflate overload creates the tree and passes its root to bind. bind checks every id in
 * declaration order and builds the binding only when all of them are present. Otherwise it stops
 * at the first absent id and raises a NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class FragmentInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopyLink;

  @NonNull
  public final Button btnGeneratePoster;

  @NonNull
  public final Button btnShareDirectly;

  /**
   * Guideline is a ConstraintLayout helper view, but because it has an id here, bind requires it
   * as strictly as the visible children.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView tvInviteGold;

  @NonNull
  public final TextView tvInviteNumber;

  @NonNull
  public final TextView tvRule;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopyLink, @NonNull Button btnGeneratePoster, @NonNull Button btnShareDirectly,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15, @NonNull ImageView imageView12,
      @NonNull ImageView imageView16, @NonNull ImageView imageView9, @NonNull ImageView ivBack,
      @NonNull TextView textView58, @NonNull TextView textView63, @NonNull TextView textView66,
      @NonNull TextView textView69, @NonNull TextView tvInviteGold, @NonNull TextView tvInviteNumber,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnCopyLink = btnCopyLink;
    this.btnGeneratePoster = btnGeneratePoster;
    this.btnShareDirectly = btnShareDirectly;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.imageView12 = imageView12;
    this.imageView16 = imageView16;
    this.imageView9 = imageView9;
    this.ivBack = ivBack;
    this.textView58 = textView58;
    this.textView63 = textView63;
    this.textView66 = textView66;
    this.textView69 = textView69;
    this.tvInviteGold = tvInviteGold;
    this.tvInviteNumber = tvInviteNumber;
    this.tvRule = tvRule;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use constraint-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater create layout params from the parent; attachment is
    // done separately below, based on the flag.
    View root = inflater.inflate(R.layout.fragment_invite_friend, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id the error reports when several are missing. It
      // does not affect which views are found, because findViewById searches the whole tree.
      id = R.id.btn_copy_link;
      Button btnCopyLink = (Button) rootView.findViewById(id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btn_generate_poster;
      Button btnGeneratePoster = (Button) rootView.findViewById(id);
      if (btnGeneratePoster == null) {
        break missingId;
      }

      id = R.id.btn_share_directly;
      Button btnShareDirectly = (Button) rootView.findViewById(id);
      if (btnShareDirectly == null) {
        break missingId;
      }

      // A Guideline removed from the XML stops binding here just as a missing button would.
      id = R.id.guideline14;
      Guideline guideline14 = (Guideline) rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = (Guideline) rootView.findViewById(id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = (ImageView) rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The numbered TextViews are bound like the named ones, so each of them must also exist with
      // a matching type.
      id = R.id.textView58;
      TextView textView58 = (TextView) rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = (TextView) rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = (TextView) rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = (TextView) rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.tv_invite_gold;
      TextView tvInviteGold = (TextView) rootView.findViewById(id);
      if (tvInviteGold == null) {
        break missingId;
      }

      id = R.id.tv_invite_number;
      TextView tvInviteNumber = (TextView) rootView.findViewById(id);
      if (tvInviteNumber == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen lookups succeed; a root of
      // another type fails here with ClassCastException.
      return new FragmentInviteFriendBinding((ConstraintLayout) rootView, btnCopyLink, btnGeneratePoster,
          btnShareDirectly, guideline14, guideline15, imageView12, imageView16, imageView9, ivBack,
          textView58, textView63, textView66, textView69, tvInviteGold, tvInviteNumber, tvRule);
    }
    // For example, if btn_copy_link and tv_rule are both missing, only btn_copy_link is named,
    // because the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
