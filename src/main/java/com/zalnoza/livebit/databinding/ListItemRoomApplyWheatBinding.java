/*
 * Holds one row of the list_item_room_apply_wheat layout with an avatar, a name and the two texts
 * tvAgree and tvRefuse. Every inflate call returns a new binding over a freshly inflated tree;
 * bind does the lookups and is the only caller of the private constructor. Because the fields are
 * final, a binding stays tied to the views it was created with.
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
 * Holds the views of R.layout.list_item_room_apply_wheat: one mic application with its agree and
 * refuse actions.
 */
public final class ListItemRoomApplyWheatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  /**
   * The four views arrive already checked, so the fields hold non-null references.
   */
  private ListItemRoomApplyWheatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvAgree, @NonNull TextView tvName, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAgree = tvAgree;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoomApplyWheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoomApplyWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true it is added to parent
    // through addView, so parent must not be null then.
    View root = inflater.inflate(R.layout.list_item_room_apply_wheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoomApplyWheatBinding bind(@NonNull View rootView) {
    int id;
    // The order iv_avatar, tv_agree, tv_name, tv_refuse decides which id is reported when more
    // than one view is missing.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view; the root is cast to LinearLayout
      // unchecked.
      return new ListItemRoomApplyWheatBinding((LinearLayout) rootView, ivAvatar, tvAgree, tvName,
          tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
