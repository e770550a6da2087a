/*
 * Binds the item_custom_view layout, which has a LinearLayout root and a single required
 * ImageView, banner_image. bind throws if that view is absent, so a returned binding always holds
 * it.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class ItemCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  private ItemCustomViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_view, parent, false);
    // With attachToParent true, the root is added to parent after inflation, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomViewBinding bind(@NonNull View rootView) {
    // With only one view to check, the ID is used directly without the labeled-block pattern. The
    // same ID feeds the exception message.
    ImageView bannerImage = rootView.findViewById(R.id.banner_image);
    if (bannerImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.banner_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCustomViewBinding((LinearLayout) rootView, bannerImage);
  }
}
