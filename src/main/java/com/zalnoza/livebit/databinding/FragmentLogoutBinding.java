/*
 * Exposes the account-cancel screen's button, review text and two ConstraintLayout Group helpers
 * as fields. A Group draws nothing itself; setting its visibility applies to all the views it
 * references, so each group toggles a set of views at once. Inflate runs bind, which finds the
 * four children in order and fails on the first missing one.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

/**
 * Holds the views of R.layout.fragment_logout: the cancel-account request and the under-review
 * notice, each shown through its group.
 */
public final class FragmentLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Group groupLogout;

  @NonNull
  public final Group groupReview;

  @NonNull
  public final TextView tvReview;

  /**
   * All four references come from bind's successful lookups and stay fixed for the life of the
   * binding.
   */
  private FragmentLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull Group groupLogout, @NonNull Group groupReview, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.groupLogout = groupLogout;
    this.groupReview = groupReview;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added to it through addView.
    View root = inflater.inflate(R.layout.fragment_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Group helpers are looked up like any other view, so a layout that lacks one fails here even
    // though the group draws nothing.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.group_logout;
      Group groupLogout = rootView.findViewById(id);
      if (groupLogout == null) {
        break missingId;
      }

      id = R.id.group_review;
      Group groupReview = rootView.findViewById(id);
      if (groupReview == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new FragmentLogoutBinding((LinearLayout) rootView, btnLogout, groupLogout, groupReview,
          tvReview);
    }
    // getResourceName gives the entry name, such as group_review, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
