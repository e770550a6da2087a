/*
 * Binds the user info layout: a LinearLayout root with eight required children, among them a
 * TabLayout, a ViewPager2, two TextViews and three LinearLayouts. The inflate overloads inflate
 * activity_my_user_info and pass the root to bind. bind resolves the children in a fixed order and
 * builds the instance only when every one exists.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnoza.livebit.R;

public final class ActivityMyUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bar is typed as a plain View, so any view class under that id passes the lookup.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMyUserInfoBinding(@NonNull LinearLayout rootView, @NonNull View bar,
      @NonNull LinearLayout layout, @NonNull LinearLayout llBack, @NonNull LinearLayout llRight,
      @NonNull TabLayout tabLayout, @NonNull TextView tvRightText, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bar = bar;
    this.layout = layout;
    this.llBack = llBack;
    this.llRight = llRight;
    this.tabLayout = tabLayout;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. The root therefore gets no layout parameters
    // from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if tabLayout is missing,
    // the four earlier lookups succeed, id holds R.id.tabLayout, and the last three are never
    // tried.
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActivityMyUserInfoBinding((LinearLayout) rootView, bar, layout, llBack, llRight,
          tabLayout, tvRightText, tvTitle, viewPager);
    }
    // getResourceName turns the stored id into its package:type/entry name, which the
    // NullPointerException message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
