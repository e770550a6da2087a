/*
 * Binds the xindong_item layout, whose LinearLayout root is its only bound view, so llXindongitem
 * and getRoot return the same object. The inflate overloads inflate the layout and pass it to
 * bind, which looks nothing up by ID.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

public final class XindongItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llXindongitem;

  private XindongItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llXindongitem) {
    this.rootView = rootView;
    this.llXindongitem = llXindongitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XindongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XindongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater uses parent only for layout params. addView then
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.xindong_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XindongItemBinding bind(@NonNull View rootView) {
    // With no child lookup, this check is the only null handling. A root that is not a
    // LinearLayout instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llXindongitem = (LinearLayout) rootView;

    return new XindongItemBinding((LinearLayout) rootView, llXindongitem);
  }
}
