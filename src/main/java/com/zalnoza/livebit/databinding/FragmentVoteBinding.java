/*
 * Holds typed references to the five views of the fragment_vote layout, whose root must be a
 * LinearLayout: two buttons, a ViewPager2, a TabLayout and a time label. The inflate overloads
 * feed the inflated root to bind. bind resolves each view by id in order and builds the binding
 * only when none is missing; otherwise it throws a NullPointerException that names the first
 * absent id.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zalnoza.livebit.R;

public final class FragmentVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegistration;

  @NonNull
  public final MaterialButton btnVoteRank;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTime;

  private FragmentVoteBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegistration,
      @NonNull MaterialButton btnVoteRank, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnRegistration = btnRegistration;
    this.btnVoteRank = btnVoteRank;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so root layout parameters are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_registration;
      Button btnRegistration = rootView.findViewById(id);
      if (btnRegistration == null) {
        break missingId;
      }

      id = R.id.btn_vote_rank;
      // Declared as MaterialButton, so a view with this id that is a plain Button fails the
      // assignment with a ClassCastException. btnRegistration, by contrast, accepts any Button
      // subclass.
      MaterialButton btnVoteRank = rootView.findViewById(id);
      if (btnVoteRank == null) {
        break missingId;
      }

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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all five lookups, so a wrong root type surfaces only
      // once every view exists.
      return new FragmentVoteBinding((LinearLayout) rootView, btnRegistration, btnVoteRank, pager,
          tabLayout, tvTime);
    }
    // id still holds the failed lookup. For example, it holds R.id.pager when btn_registration and
    // btn_vote_rank were found but pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
