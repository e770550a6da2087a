/*
 * Gives typed access to the item_home_type1 layout: a YLCircleImageView and three TextViews under
 * a RelativeLayout root. inflate builds the layout unattached, optionally attaches it, and hands
 * the root to bind. bind looks up profile_image, tv_name, tv_renqi and tv_type_name in that order
 * and throws naming the first one absent.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.zalnoza.livebit.java.R;

public final class ItemHomeType1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YLCircleImageView profileImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRenqi;

  @NonNull
  public final TextView tvTypeName;

  private ItemHomeType1Binding(@NonNull RelativeLayout rootView,
      @NonNull YLCircleImageView profileImage, @NonNull TextView tvName, @NonNull TextView tvRenqi,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.tvName = tvName;
    this.tvRenqi = tvRenqi;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_type1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeType1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.profile_image;
      // The generic result of findViewById is cast to YLCircleImageView at assignment, so a view
      // of another class under profile_image throws ClassCastException instead of taking the
      // missing-id path.
      YLCircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_renqi;
      TextView tvRenqi = rootView.findViewById(id);
      if (tvRenqi == null) {
        break missingId;
      }

      // This is the last lookup; if only tv_type_name is absent, id still holds its value when the
      // block is left.
      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemHomeType1Binding((RelativeLayout) rootView, profileImage, tvName, tvRenqi,
          tvTypeName);
    }
    // Converts that id to a resource name, so the message ends in id/tv_type_name in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
