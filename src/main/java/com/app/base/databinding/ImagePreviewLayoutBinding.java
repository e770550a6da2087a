/*
 * Binds the image_preview_layout resource, a LinearLayout root holding an included toolbar and a
 * ContentViewPager. inflate creates the tree and delegates to bind, which looks up top_bar, wraps
 * it in its own CommonToolbarLayoutBinding, then looks up view_pager. The resulting instance
 * exposes the nested binding rather than the raw toolbar view.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.R;
import com.app.base.widget.ContentViewPager;

public final class ImagePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarLayoutBinding topBar;

  @NonNull
  public final ContentViewPager viewPager;

  private ImagePreviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarLayoutBinding topBar, @NonNull ContentViewPager viewPager) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs before view_pager is looked up, so an exception it raises leaves this
      // method before the pager is checked.
      CommonToolbarLayoutBinding binding_topBar = CommonToolbarLayoutBinding.bind(topBar);

      id = R.id.view_pager;
      ContentViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ImagePreviewLayoutBinding((LinearLayout) rootView, binding_topBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
