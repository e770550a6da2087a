/*
 * Binds the list of R.layout.fragment_billing_item, whose root is a SwipeRefreshLayout. inflate
 * creates the tree and passes the root to bind. bind looks up only rv; the refresh field is the
 * root cast, not a lookup.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

/**
 * Holds the views of R.layout.fragment_billing_item: the refreshable billing list; refresh is the
 * root itself.
 */
public final class FragmentBillingItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Same object as rootView, so refresh and getRoot() return one instance and settings on either
   * affect both.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private FragmentBillingItemBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below, so the inflater returns the SwipeRefreshLayout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_billing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root is not searched by id. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here instead of the missing-id exception.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      return new FragmentBillingItemBinding((SwipeRefreshLayout) rootView, refresh, rv);
    }
    // Only the rv lookup can reach this point, so the message always names rv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
