/*
 * Binds the item_serch_room_layout layout to typed fields: a ConstraintLayout root, a TextView
 * used as the enter-room control, a circular head image and a user name text. Either inflate
 * overload inflates the layout and then calls bind. bind checks the three child views in order and
 * throws on the first one not found, so a built instance never holds a null field.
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

public final class ItemSerchRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEnterRoom;

  @NonNull
  public final CircleImageView ivUserLiveHead;

  @NonNull
  public final TextView tvUserName;

  private ItemSerchRoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEnterRoom, @NonNull CircleImageView ivUserLiveHead,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnEnterRoom = btnEnterRoom;
    this.ivUserLiveHead = ivUserLiveHead;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerchRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerchRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_serch_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerchRoomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and reaches the throw with id still holding the failed
    // lookup. If iv_user_live_head is absent, the message names that ID and tv_user_name is never
    // searched.
    missingId: {
      id = R.id.btn_enter_room;
      TextView btnEnterRoom = (TextView) rootView.findViewById(id);
      if (btnEnterRoom == null) {
        break missingId;
      }

      id = R.id.iv_user_live_head;
      CircleImageView ivUserLiveHead = (CircleImageView) rootView.findViewById(id);
      if (ivUserLiveHead == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSerchRoomLayoutBinding((ConstraintLayout) rootView, btnEnterRoom,
          ivUserLiveHead, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
