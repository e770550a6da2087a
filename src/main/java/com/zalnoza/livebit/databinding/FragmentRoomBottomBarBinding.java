/*
 * Binds the live-room bottom bar layout: a ConstraintLayout root holding a gift animation layer, a
 * chat area, a bottom toolbar, eight image views, a RelativeLayout and a constraint Group. Callers
 * get an instance from inflate, which hands the root to bind, or from bind on an existing root.
 * bind resolves thirteen required views in a fixed order and throws on the first one absent, so
 * every public field of a built instance is non-null. The views are only looked up here; no
 * listeners or state are set on them.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.widget.ChatLayout;
import com.tencent.qcloud.tim.tuikit.live.component.bottombar.BottomToolBarLayout;
import com.tencent.qcloud.tim.tuikit.live.component.gift.imp.GiftAnimatorLayout;

public final class FragmentRoomBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GiftAnimatorLayout giftLayout;

  @NonNull
  public final Group groupAnchor;

  @NonNull
  public final RelativeLayout ii;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivWheat;

  @NonNull
  public final BottomToolBarLayout layoutBottomToolbar;

  @NonNull
  public final ChatLayout layoutChat;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentRoomBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull GiftAnimatorLayout giftLayout, @NonNull Group groupAnchor, @NonNull RelativeLayout ii,
      @NonNull ImageView ivBeauty, @NonNull ImageView ivExit, @NonNull ImageView ivGift,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMic, @NonNull ImageView ivSound,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivWheat,
      @NonNull BottomToolBarLayout layoutBottomToolbar, @NonNull ChatLayout layoutChat) {
    this.rootView = rootView;
    this.giftLayout = giftLayout;
    this.groupAnchor = groupAnchor;
    this.ii = ii;
    this.ivBeauty = ivBeauty;
    this.ivExit = ivExit;
    this.ivGift = ivGift;
    this.ivMenu = ivMenu;
    this.ivMic = ivMic;
    this.ivSound = ivSound;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivWheat = ivWheat;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.layoutChat = layoutChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by inflate itself; addView below is the only attach, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBottomBarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which ID failed.
    int id;
    // Lookups stop at the first null. For example, if iv_mic and layout_chat are both absent, the
    // exception names iv_mic because it is checked first.
    missingId: {
      id = R.id.gift_layout;
      // The found view is cast to the declared type on assignment, so a view with the right ID but
      // the wrong class throws ClassCastException here instead of reaching the missing-view
      // message.
      GiftAnimatorLayout giftLayout = rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.group_anchor;
      Group groupAnchor = rootView.findViewById(id);
      if (groupAnchor == null) {
        break missingId;
      }

      id = R.id.ii;
      RelativeLayout ii = rootView.findViewById(id);
      if (ii == null) {
        break missingId;
      }

      id = R.id.iv_beauty;
      ImageView ivBeauty = rootView.findViewById(id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = rootView.findViewById(id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_wheat;
      ImageView ivWheat = rootView.findViewById(id);
      if (ivWheat == null) {
        break missingId;
      }

      id = R.id.layout_bottom_toolbar;
      BottomToolBarLayout layoutBottomToolbar = rootView.findViewById(id);
      if (layoutBottomToolbar == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      ChatLayout layoutChat = rootView.findViewById(id);
      if (layoutChat == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root class throws here even
      // after every child was found.
      return new FragmentRoomBottomBarBinding((ConstraintLayout) rootView, giftLayout, groupAnchor,
          ii, ivBeauty, ivExit, ivGift, ivMenu, ivMic, ivSound, ivSwitchCamera, ivWheat,
          layoutBottomToolbar, layoutChat);
    }
    // Converts the failing ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
