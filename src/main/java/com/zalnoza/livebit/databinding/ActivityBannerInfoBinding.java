/*
 * Binds the activity_banner_info layout, a LinearLayout root with an ImageView (imageView) and a
 * TextView (tv_fabu), to typed fields. Both inflate overloads inflate the layout and pass it to
 * bind, which resolves each child once and throws, naming the id, when one is missing.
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

public final class ActivityBannerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvFabu;

  private ActivityBannerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvFabu) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvFabu = tvFabu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards returns the layout's root rather
    // than the parent. The parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_banner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerInfoBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first missing view. id then still holds that
    // view's identifier, which getResourceName turns into the package:type/entry form used in the
    // message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_fabu;
      TextView tvFabu = rootView.findViewById(id);
      if (tvFabu == null) {
        break missingId;
      }

      // Both children were found, so the only remaining failure is a root that is not a
      // LinearLayout, which throws ClassCastException here.
      return new ActivityBannerInfoBinding((LinearLayout) rootView, imageView, tvFabu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
