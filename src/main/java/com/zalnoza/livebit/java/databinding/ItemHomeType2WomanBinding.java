/*
 * Gives typed access to the item_home_type2_woman layout: an ImageView and a CircleImageView under
 * a RelativeLayout root. inflate builds the layout unattached, optionally adds it to the parent,
 * and passes the root to bind. bind checks iv_type_flag and then profile_image, and throws naming
 * the first one it cannot find.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeType2WomanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under iv_type_flag before profileImage in bind.
   */
  @NonNull
  public final ImageView ivTypeFlag;

  @NonNull
  public final CircleImageView profileImage;

  private ItemHomeType2WomanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTypeFlag, @NonNull CircleImageView profileImage) {
    this.rootView = rootView;
    this.ivTypeFlag = ivTypeFlag;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeType2WomanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeType2WomanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself; attachment,
    // if requested, follows with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_type2_woman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeType2WomanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked before profile_image, so when both views are missing, the message names
      // iv_type_flag.
      id = R.id.iv_type_flag;
      ImageView ivTypeFlag = rootView.findViewById(id);
      if (ivTypeFlag == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      // Reached only when both lookups found views; the cast requires the layout's top element to
      // be a RelativeLayout.
      return new ItemHomeType2WomanBinding((RelativeLayout) rootView, ivTypeFlag, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
