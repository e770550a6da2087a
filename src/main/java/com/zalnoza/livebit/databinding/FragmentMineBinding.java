/*
 * Binds the views of the fragment_mine layout, whose root is a ScrollView, to typed final fields
 * so callers can reach them without repeated lookups. Both inflate overloads end in bind, and bind
 * can also be called directly on a tree that is already inflated. bind looks up each child by id
 * in a fixed order and calls the private constructor only after every lookup has succeeded. A
 * binding therefore never holds a null field: if any required id is absent, bind throws instead of
 * returning a partial object.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.widget.ListItemTile;
import com.zalnoza.livebit.widget.MineLabel;

/**
 * 我的
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed through getRoot, so the ViewBinding
   * contract can return the ScrollView type directly.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is set once in the constructor and is never null, because bind refuses to
   * build the binding when any lookup comes back empty.
   */
  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The four MineLabel fields hold app widgets from the widget package. The binding only stores
   * the references and configures nothing on them.
   */
  @NonNull
  public final MineLabel labelAttention;

  @NonNull
  public final MineLabel labelFans;

  @NonNull
  public final MineLabel labelLookMe;

  @NonNull
  public final MineLabel labelMeLook;

  /**
   * The six ListItemTile fields follow the same rule and are stored exactly as bind found them.
   */
  @NonNull
  public final ListItemTile listItemAbout;

  @NonNull
  public final ListItemTile listItemFeedback;

  @NonNull
  public final ListItemTile listItemInformation;

  @NonNull
  public final ListItemTile listItemInvite;

  @NonNull
  public final ListItemTile listItemSetting;

  @NonNull
  public final ListItemTile listItemVerified;

  /**
   * The binding sets no text on these TextViews; it only keeps the references for the caller.
   */
  @NonNull
  public final TextView tvApplyGod;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomCard;

  @NonNull
  public final TextView tvTask;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The parameter order must match the argument order in bind's constructor
   * call, or references would land in the wrong fields.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayout3, @NonNull ImageView ivAvatar,
      @NonNull MineLabel labelAttention, @NonNull MineLabel labelFans,
      @NonNull MineLabel labelLookMe, @NonNull MineLabel labelMeLook,
      @NonNull ListItemTile listItemAbout, @NonNull ListItemTile listItemFeedback,
      @NonNull ListItemTile listItemInformation, @NonNull ListItemTile listItemInvite,
      @NonNull ListItemTile listItemSetting, @NonNull ListItemTile listItemVerified,
      @NonNull TextView tvApplyGod, @NonNull TextView tvId, @NonNull TextView tvLevel,
      @NonNull TextView tvMyWallet, @NonNull TextView tvName, @NonNull TextView tvRoomCard,
      @NonNull TextView tvTask, @NonNull View view) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.ivAvatar = ivAvatar;
    this.labelAttention = labelAttention;
    this.labelFans = labelFans;
    this.labelLookMe = labelLookMe;
    this.labelMeLook = labelMeLook;
    this.listItemAbout = listItemAbout;
    this.listItemFeedback = listItemFeedback;
    this.listItemInformation = listItemInformation;
    this.listItemInvite = listItemInvite;
    this.listItemSetting = listItemSetting;
    this.listItemVerified = listItemVerified;
    this.tvApplyGod = tvApplyGod;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvMyWallet = tvMyWallet;
    this.tvName = tvName;
    this.tvRoomCard = tvRoomCard;
    this.tvTask = tvTask;
    this.view = view;
  }

  /**
   * Returns the same ScrollView that was passed to the constructor, which meets ViewBinding with a
   * narrower return type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: it passes a null parent and false, so the root gets no
   * LayoutParams from a parent and is not attached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams for the parent's
    // type while still returning the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attaching is requested, the root is added by hand here, so parent must be non-null in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind's checks, so a layout that lacks a required id fails here at
    // inflate time.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_mine tree. Its children are found by id, and the root
   * itself is cast to ScrollView only after all lookups succeed.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block works as a forward jump. Any failed lookup breaks out to the lines after
    // the block, skipping the constructor call, while id still holds the id that failed. Because
    // lookups run in a fixed order, if both iv_avatar and tv_name were missing, only iv_avatar
    // would be reported.
    missingId: {
      id = R.id.frameLayout2;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // this id. Assigning the result to a FrameLayout throws ClassCastException if the view found
      // has another type, and that error comes before the missing-id message.
      FrameLayout frameLayout2 = rootView.findViewById(R.id.frameLayout2);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = rootView.findViewById(R.id.frameLayout3);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.label_attention;
      MineLabel labelAttention = rootView.findViewById(R.id.label_attention);
      if (labelAttention == null) {
        break missingId;
      }

      id = R.id.label_fans;
      MineLabel labelFans = rootView.findViewById(R.id.label_fans);
      if (labelFans == null) {
        break missingId;
      }

      id = R.id.label_look_me;
      MineLabel labelLookMe = rootView.findViewById(R.id.label_look_me);
      if (labelLookMe == null) {
        break missingId;
      }

      id = R.id.label_me_look;
      MineLabel labelMeLook = rootView.findViewById(R.id.label_me_look);
      if (labelMeLook == null) {
        break missingId;
      }

      id = R.id.list_item_about;
      ListItemTile listItemAbout = rootView.findViewById(R.id.list_item_about);
      if (listItemAbout == null) {
        break missingId;
      }

      id = R.id.list_item_feedback;
      ListItemTile listItemFeedback = rootView.findViewById(R.id.list_item_feedback);
      if (listItemFeedback == null) {
        break missingId;
      }

      id = R.id.list_item_information;
      ListItemTile listItemInformation = rootView.findViewById(R.id.list_item_information);
      if (listItemInformation == null) {
        break missingId;
      }

      id = R.id.list_item_invite;
      ListItemTile listItemInvite = rootView.findViewById(R.id.list_item_invite);
      if (listItemInvite == null) {
        break missingId;
      }

      id = R.id.list_item_setting;
      ListItemTile listItemSetting = rootView.findViewById(R.id.list_item_setting);
      if (listItemSetting == null) {
        break missingId;
      }

      id = R.id.list_item_verified;
      ListItemTile listItemVerified = rootView.findViewById(R.id.list_item_verified);
      if (listItemVerified == null) {
        break missingId;
      }

      id = R.id.tv_apply_god;
      TextView tvApplyGod = rootView.findViewById(R.id.tv_apply_god);
      if (tvApplyGod == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      TextView tvMyWallet = rootView.findViewById(R.id.tv_my_wallet);
      if (tvMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_card;
      TextView tvRoomCard = rootView.findViewById(R.id.tv_room_card);
      if (tvRoomCard == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(R.id.tv_task);
      if (tvTask == null) {
        break missingId;
      }

      // This is the last of the 21 lookups. The view field is typed as View, so any view class is
      // accepted under this id.
      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view. The cast throws ClassCastException if the
      // tree's root is not a ScrollView.
      return new FragmentMineBinding((ScrollView) rootView, frameLayout2, frameLayout3, ivAvatar,
          labelAttention, labelFans, labelLookMe, labelMeLook, listItemAbout, listItemFeedback,
          listItemInformation, listItemInvite, listItemSetting, listItemVerified, tvApplyGod, tvId,
          tvLevel, tvMyWallet, tvName, tvRoomCard, tvTask, view);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // com.zalnoza.livebit:id/tv_name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException instead of a binding with a null field. Adding, renaming
    // or removing an id in the layout needs the matching change in this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
