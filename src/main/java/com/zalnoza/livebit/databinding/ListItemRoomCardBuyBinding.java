/*
 * Binds the four text views of a room card on sale: description, duration, price and room name.
 * inflate creates the item, optionally adds it to a parent, and passes the root to bind. bind
 * looks the views up one at a time and throws as soon as one is absent, so at most one missing id
 * is reported per call.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

/**
 * Holds the views of R.layout.list_item_room_card_buy: one room card on sale.
 */
public final class ListItemRoomCardBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomName;

  private ListItemRoomCardBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvDuration, @NonNull TextView tvPrice, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvDuration = tvDuration;
    this.tvPrice = tvPrice;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoomCardBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoomCardBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so the returned root is the item, and bind searches
    // inside it rather than inside the parent.
    View root = inflater.inflate(R.layout.list_item_room_card_buy, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoomCardBuyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order tv_des, tv_duration, tv_price, tv_room_name. If both tv_des and
    // tv_price are missing, only tv_des is reported.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout for this cast to succeed.
      return new ListItemRoomCardBuyBinding((LinearLayout) rootView, tvDes, tvDuration, tvPrice,
          tvRoomName);
    }
    // id holds whichever lookup broke out of the block, and its resource name becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
