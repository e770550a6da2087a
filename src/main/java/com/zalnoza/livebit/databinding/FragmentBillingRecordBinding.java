/*
 * Binds the ViewPager2 and TabLayout of R.layout.fragment_billing_record to final fields under a
 * LinearLayout root. inflate builds the tree and hands the root to bind, which checks pager and
 * then tabLayout. The binding only exposes both views and does not link the tabs to the pager.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnoza.livebit.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of R.layout.fragment_billing_record: the income/expense tabs and their pager.
 */
public final class FragmentBillingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private; instances come from bind once both views have been found.
   */
  private FragmentBillingRecordBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and returning the parent, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_billing_record, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingRecordBinding bind(@NonNull View rootView) {
    int id;
    // If pager is missing, tabLayout is never looked up and the error names pager. tabLayout is
    // named only after pager was found.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentBillingRecordBinding((LinearLayout) rootView, pager, tabLayout);
    }
    // Resolves id to its resource name, for example one ending in ":id/tabLayout" when only the
    // tabs are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
