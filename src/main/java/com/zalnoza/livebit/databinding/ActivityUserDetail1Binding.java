/*
 * Holds typed references to the views of the activity_user_detail1 layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by ID and then calls the private constructor, or it
 * throws before any instance exists. Every view field is final and assigned once, so an instance
 * always matches the tree it was bound to.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalnoza.livebit.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public final class ActivityUserDetail1Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAttention;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final Button btnGiveGift;

  @NonNull
  public final ImageView imageView10;

  /**
   * Typed as the library CircleImageView, so the view with ID iv_avatar must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAttentionNumber;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVisitorNumber;

  /**
   * Private, so bind is the only caller, and bind reaches this call only after every lookup
   * returned a non-null view.
   */
  private ActivityUserDetail1Binding(@NonNull RelativeLayout rootView, @NonNull Button btnAttention,
      @NonNull MaterialButton btnChat, @NonNull Button btnGiveGift, @NonNull ImageView imageView10,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull LinearLayout linearLayout4, @NonNull TextView textView56,
      @NonNull TextView textView57, @NonNull TextView tvActive, @NonNull TextView tvAttentionNumber,
      @NonNull TextView tvDes, @NonNull TextView tvFansNumber, @NonNull TextView tvName,
      @NonNull TextView tvVisitorNumber) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.btnChat = btnChat;
    this.btnGiveGift = btnGiveGift;
    this.imageView10 = imageView10;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.linearLayout4 = linearLayout4;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.tvActive = tvActive;
    this.tvAttentionNumber = tvAttentionNumber;
    this.tvDes = tvDes;
    this.tvFansNumber = tvFansNumber;
    this.tvName = tvName;
    this.tvVisitorNumber = tvVisitorNumber;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast bind applies to the
   * root, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityUserDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand, so the inflater returns the
   * layout's own root rather than the parent, which is what bind must receive. The parent is still
   * passed so the inflater can build layout params for the root. If attachToParent is true, parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityUserDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_detail1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in field order and stops at the first absent one. For example, if both tv_des and
   * tv_name were missing, only tv_des is reported because it is checked first.
   */
  @NonNull
  public static ActivityUserDetail1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below, and id still holds the ID whose
    // lookup failed.
    missingId: {
      id = R.id.btn_attention;
      // findViewById is generic. A view found under this ID but of another class therefore fails
      // with ClassCastException at this assignment, not with the missing-view error.
      Button btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      MaterialButton btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_give_gift;
      Button btnGiveGift = rootView.findViewById(id);
      if (btnGiveGift == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_attention_number;
      TextView tvAttentionNumber = rootView.findViewById(id);
      if (tvAttentionNumber == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = rootView.findViewById(id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_visitor_number;
      TextView tvVisitorNumber = rootView.findViewById(id);
      if (tvVisitorNumber == null) {
        break missingId;
      }

      // Requires the root given to bind to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ActivityUserDetail1Binding((RelativeLayout) rootView, btnAttention, btnChat,
          btnGiveGift, imageView10, ivAvatar, ivBack, ivMore, linearLayout4, textView56, textView57,
          tvActive, tvAttentionNumber, tvDes, tvFansNumber, tvName, tvVisitorNumber);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name for
    // the message, such as com.zalnoza.livebit:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
