/*
 * Binds the four views of the shen-he-list2 layout to typed public fields. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves the views in a fixed order and
 * builds the binding only when all are present, or throws a NullPointerException naming the first
 * missing id. The root must be a LinearLayout.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnoza.livebit.R;

public final class ActivityShenHeList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivQc;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * ViewPager2 from androidx; an element with this id of any other type fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityShenHeList2Binding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivQc, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivQc = ivQc;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenHeList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenHeList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs; attaching, if
    // requested, is done next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shen_he_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenHeList2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup so a break exits with the failing id; with et_text and
      // viewPager both absent, et_text is reported.
      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_qc;
      ImageView ivQc = rootView.findViewById(id);
      if (ivQc == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four views are found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityShenHeList2Binding((LinearLayout) rootView, etText, ivQc, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
