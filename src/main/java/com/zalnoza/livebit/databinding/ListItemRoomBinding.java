/*
 * Binds the five child views of the room-list item to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each view by id in a fixed order and
 * either returns a binding or throws an error naming the first id it could not find. The fields
 * are final and set once in the private constructor, so a binding keeps pointing at the same
 * views.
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
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

/**
 * Holds the views of R.layout.list_item_room: one room of the room list.
 */
public final class ListItemRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final TextView tvFansNumer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRoomType;

  private ListItemRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRoomBg,
      @NonNull TextView tvFansNumer, @NonNull TextView tvName, @NonNull TextView tvNotice,
      @NonNull TextView tvRoomType) {
    this.rootView = rootView;
    this.ivRoomBg = ivRoomBg;
    this.tvFansNumer = tvFansNumer;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvRoomType = tvRoomType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and attachToParent false
    // keeps the null parent from being touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, and the view is added by hand
    // below. That way inflate returns the item root rather than the parent, and bind receives that
    // root.
    View root = inflater.inflate(R.layout.list_item_room, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because it is dereferenced
      // here despite its @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view. For
    // example, a layout without tv_name ends with id equal to R.id.tv_name.
    missingId: {
      id = R.id.iv_room_bg;
      ImageView ivRoomBg = rootView.findViewById(id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.tv_fans_numer;
      TextView tvFansNumer = rootView.findViewById(id);
      if (tvFansNumer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here instead of the missing-view error.
      return new ListItemRoomBinding((LinearLayout) rootView, ivRoomBg, tvFansNumer, tvName,
          tvNotice, tvRoomType);
    }
    // getResourceName turns the numeric id into readable package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
