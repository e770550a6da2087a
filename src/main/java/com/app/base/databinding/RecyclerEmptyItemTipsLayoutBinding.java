/*
 * Binds the recycler_empty_item_tips_layout resource, a RelativeLayout root with one required
 * TextView, tv_empty_tips. inflate builds the tree and delegates to bind, which fails with a
 * NullPointerException naming the missing ID rather than returning a binding with a null field.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.R;

public final class RecyclerEmptyItemTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEmptyTips;

  private RecyclerEmptyItemTipsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEmptyTips) {
    this.rootView = rootView;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEmptyItemTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's own layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEmptyItemTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to generate layout params here; attaching happens afterwards through
    // addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.recycler_empty_item_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEmptyItemTipsLayoutBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, it is reported by its ID name.
    int id;
    missingId: {
      id = R.id.tv_empty_tips;
      TextView tvEmptyTips = rootView.findViewById(id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type raises ClassCastException.
      return new RecyclerEmptyItemTipsLayoutBinding((RelativeLayout) rootView, tvEmptyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
