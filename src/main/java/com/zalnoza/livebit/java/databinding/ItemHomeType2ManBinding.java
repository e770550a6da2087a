/*
 * Gives typed access to the item_home_type2_man layout. inflate builds the layout and passes its
 * root to bind, which requires a CircleImageView under profile_image inside a RelativeLayout root
 * and throws if it is missing.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeType2ManBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so the view under profile_image must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage;

  private ItemHomeType2ManBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView profileImage) {
    this.rootView = rootView;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeType2ManBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeType2ManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_type2_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the inflated root, not for the parent, even when the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ItemHomeType2ManBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ItemHomeType2ManBinding((RelativeLayout) rootView, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
