/*
 * Binds the live-room top bar layout: a ConstraintLayout root with the anchor avatar, name and
 * follow control, three rank avatars, audience number, notice and room level texts, and a more
 * icon. Instances come from inflate, which hands the root to bind, or from bind on an existing
 * root. bind requires eleven children in a fixed order and throws on the first absent ID, so each
 * public field is non-null.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.widget.RoomRankAvatar;
import com.tencent.qcloud.tim.tuikit.live.component.common.CircleImageView;

public final class FragmentRoomTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView although named as a button; the cast in bind also accepts a Button, since
   * Button extends TextView.
   */
  @NonNull
  public final TextView btnAnchorFollow;

  /**
   * A circular image view from the live component library rather than android.widget; the view
   * with iv_anchor_head must be of that class.
   */
  @NonNull
  public final CircleImageView ivAnchorHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAnchorInfo;

  /**
   * The three rank avatars are separate fields rather than a list, so code that fills them
   * addresses rankAvatar1, 2 and 3 one by one.
   */
  @NonNull
  public final RoomRankAvatar rankAvatar1;

  @NonNull
  public final RoomRankAvatar rankAvatar2;

  @NonNull
  public final RoomRankAvatar rankAvatar3;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAudienceNumber;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRoomLevel;

  /**
   * Private; only bind constructs it, after every lookup succeeded.
   */
  private FragmentRoomTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAnchorFollow, @NonNull CircleImageView ivAnchorHead,
      @NonNull ImageView ivMore, @NonNull LinearLayout llAnchorInfo,
      @NonNull RoomRankAvatar rankAvatar1, @NonNull RoomRankAvatar rankAvatar2,
      @NonNull RoomRankAvatar rankAvatar3, @NonNull TextView tvAnchorName,
      @NonNull TextView tvAudienceNumber, @NonNull TextView tvNotice,
      @NonNull TextView tvRoomLevel) {
    this.rootView = rootView;
    this.btnAnchorFollow = btnAnchorFollow;
    this.ivAnchorHead = ivAnchorHead;
    this.ivMore = ivMore;
    this.llAnchorInfo = llAnchorInfo;
    this.rankAvatar1 = rankAvatar1;
    this.rankAvatar2 = rankAvatar2;
    this.rankAvatar3 = rankAvatar3;
    this.tvAnchorName = tvAnchorName;
    this.tvAudienceNumber = tvAudienceNumber;
    this.tvNotice = tvNotice;
    this.tvRoomLevel = tvRoomLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by this call; attachToParent true adds it below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomTopBarBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so it names the failing view after a break.
    int id;
    missingId: {
      // Lookups run in field order; if both tv_anchor_name and tv_notice are absent, the exception
      // names tv_anchor_name.
      id = R.id.btn_anchor_follow;
      TextView btnAnchorFollow = rootView.findViewById(id);
      if (btnAnchorFollow == null) {
        break missingId;
      }

      id = R.id.iv_anchor_head;
      CircleImageView ivAnchorHead = rootView.findViewById(id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_anchor_info;
      LinearLayout llAnchorInfo = rootView.findViewById(id);
      if (llAnchorInfo == null) {
        break missingId;
      }

      id = R.id.rank_avatar_1;
      RoomRankAvatar rankAvatar1 = rootView.findViewById(id);
      if (rankAvatar1 == null) {
        break missingId;
      }

      id = R.id.rank_avatar_2;
      RoomRankAvatar rankAvatar2 = rootView.findViewById(id);
      if (rankAvatar2 == null) {
        break missingId;
      }

      id = R.id.rank_avatar_3;
      RoomRankAvatar rankAvatar3 = rootView.findViewById(id);
      if (rankAvatar3 == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_audience_number;
      TextView tvAudienceNumber = rootView.findViewById(id);
      if (tvAudienceNumber == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_room_level;
      TextView tvRoomLevel = rootView.findViewById(id);
      if (tvRoomLevel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentRoomTopBarBinding((ConstraintLayout) rootView, btnAnchorFollow,
          ivAnchorHead, ivMore, llAnchorInfo, rankAvatar1, rankAvatar2, rankAvatar3, tvAnchorName,
          tvAudienceNumber, tvNotice, tvRoomLevel);
    }
    // Builds the package:type/entry name of the absent ID for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
