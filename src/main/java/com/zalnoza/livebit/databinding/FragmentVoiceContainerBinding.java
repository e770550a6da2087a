/*
 * Holds typed references to the views of the fragment_voice_container layout. These include two
 * CircleImageView avatars with their name labels and eight VoiceRoomUser views, four named
 * wheatFemale and four wheatMale. The inflate overloads inflate the layout and hand its root to
 * bind. bind takes the root itself as clRoot, looks up the other fifteen views by id, and calls
 * the private constructor only when all are found. The first missing id ends bind with a
 * NullPointerException naming it.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.widget.VoiceRoomUser;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public final class FragmentVoiceContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both. getRoot()
   * and clRoot are therefore interchangeable.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final CircleImageView ivAnchorAvatar;

  @NonNull
  public final CircleImageView ivCenterAvatar;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final VoiceRoomUser wheatFemale1;

  @NonNull
  public final VoiceRoomUser wheatFemale2;

  @NonNull
  public final VoiceRoomUser wheatFemale3;

  @NonNull
  public final VoiceRoomUser wheatFemale4;

  @NonNull
  public final VoiceRoomUser wheatMale1;

  @NonNull
  public final VoiceRoomUser wheatMale2;

  @NonNull
  public final VoiceRoomUser wheatMale3;

  @NonNull
  public final VoiceRoomUser wheatMale4;

  /**
   * Private, so every instance comes through bind, with all view arguments already found or taken
   * from the root.
   */
  private FragmentVoiceContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imageView15,
      @NonNull ImageView imageView2, @NonNull ImageView imageView8,
      @NonNull CircleImageView ivAnchorAvatar, @NonNull CircleImageView ivCenterAvatar,
      @NonNull TextView tvAnchorName, @NonNull TextView tvCenterName,
      @NonNull VoiceRoomUser wheatFemale1, @NonNull VoiceRoomUser wheatFemale2,
      @NonNull VoiceRoomUser wheatFemale3, @NonNull VoiceRoomUser wheatFemale4,
      @NonNull VoiceRoomUser wheatMale1, @NonNull VoiceRoomUser wheatMale2,
      @NonNull VoiceRoomUser wheatMale3, @NonNull VoiceRoomUser wheatMale4) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imageView15 = imageView15;
    this.imageView2 = imageView2;
    this.imageView8 = imageView8;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivCenterAvatar = ivCenterAvatar;
    this.tvAnchorName = tvAnchorName;
    this.tvCenterName = tvCenterName;
    this.wheatFemale1 = wheatFemale1;
    this.wheatFemale2 = wheatFemale2;
    this.wheatFemale3 = wheatFemale3;
    this.wheatFemale4 = wheatFemale4;
    this.wheatMale1 = wheatMale1;
    this.wheatMale2 = wheatMale2;
    this.wheatMale3 = wheatMale3;
    this.wheatMale4 = wheatMale4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root element are dropped and the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build the root's layout parameters. The addView call
    // below attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voice_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The root doubles as clRoot without a lookup, so this cast runs before any findViewById. A
      // root that is not a ConstraintLayout throws a ClassCastException here, and no missing-view
      // check is reached.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imageView15;
      // findViewById matches the root itself and descendants at any depth, not only direct
      // children.
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      CircleImageView ivAnchorAvatar = rootView.findViewById(id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_center_avatar;
      CircleImageView ivCenterAvatar = rootView.findViewById(id);
      if (ivCenterAvatar == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_center_name;
      TextView tvCenterName = rootView.findViewById(id);
      if (tvCenterName == null) {
        break missingId;
      }

      // The eight VoiceRoomUser lookups run female 1 to 4, then male 1 to 4. If wheat_female_3 and
      // wheat_male_1 are both absent, only wheat_female_3 is reported, because bind breaks at the
      // first null.
      id = R.id.wheat_female_1;
      VoiceRoomUser wheatFemale1 = rootView.findViewById(id);
      if (wheatFemale1 == null) {
        break missingId;
      }

      id = R.id.wheat_female_2;
      VoiceRoomUser wheatFemale2 = rootView.findViewById(id);
      if (wheatFemale2 == null) {
        break missingId;
      }

      id = R.id.wheat_female_3;
      VoiceRoomUser wheatFemale3 = rootView.findViewById(id);
      if (wheatFemale3 == null) {
        break missingId;
      }

      id = R.id.wheat_female_4;
      VoiceRoomUser wheatFemale4 = rootView.findViewById(id);
      if (wheatFemale4 == null) {
        break missingId;
      }

      id = R.id.wheat_male_1;
      VoiceRoomUser wheatMale1 = rootView.findViewById(id);
      if (wheatMale1 == null) {
        break missingId;
      }

      id = R.id.wheat_male_2;
      VoiceRoomUser wheatMale2 = rootView.findViewById(id);
      if (wheatMale2 == null) {
        break missingId;
      }

      id = R.id.wheat_male_3;
      VoiceRoomUser wheatMale3 = rootView.findViewById(id);
      if (wheatMale3 == null) {
        break missingId;
      }

      id = R.id.wheat_male_4;
      VoiceRoomUser wheatMale4 = rootView.findViewById(id);
      if (wheatMale4 == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. This cast cannot fail, since the same
      // cast already succeeded at the start of the block.
      return new FragmentVoiceContainerBinding((ConstraintLayout) rootView, clRoot, imageView15,
          imageView2, imageView8, ivAnchorAvatar, ivCenterAvatar, tvAnchorName, tvCenterName,
          wheatFemale1, wheatFemale2, wheatFemale3, wheatFemale4, wheatMale1, wheatMale2, wheatMale3,
          wheatMale4);
    }
    // Only reachable through a break, so id names the lookup that returned null. getResourceName
    // renders it as a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
