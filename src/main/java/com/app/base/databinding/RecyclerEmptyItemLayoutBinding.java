/*
 * Binds the recycler_empty_item_layout resource: inflate creates the tree and bind looks up the
 * RelativeLayout with ID root_view inside the LinearLayout root. The field named rootView is that
 * inner child, while the actual root is kept in rootLayout and returned by getRoot.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.R;

public final class RecyclerEmptyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Not the binding root: it is the child found by root_view, distinct from what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  private RecyclerEmptyItemLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerEmptyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEmptyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_empty_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEmptyItemLayoutBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, it is reported by its ID name.
    int id;
    missingId: {
      id = R.id.root_view;
      // The trailing underscore keeps this local apart from the rootView parameter, which is the
      // outer root being searched.
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // The outer root must be a LinearLayout for this cast to succeed.
      return new RecyclerEmptyItemLayoutBinding((LinearLayout) rootView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
