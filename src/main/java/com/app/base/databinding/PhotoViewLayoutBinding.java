/*
 * Binds the photo_view_layout resource, whose root is itself the PhotoView, so no child lookup is
 * needed: inflate creates the view and bind wraps it.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  /**
   * When built by bind, both arguments are the same PhotoView instance, so getRoot and photoView
   * return one object.
   */
  private PhotoViewLayoutBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewLayoutBinding bind(@NonNull View rootView) {
    // With no ID lookup there is no missing-ID message to give, so a null root is reported by this
    // explicit check as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PhotoView throws ClassCastException here.
    PhotoView photoView = (PhotoView) rootView;

    return new PhotoViewLayoutBinding((PhotoView) rootView, photoView);
  }
}
