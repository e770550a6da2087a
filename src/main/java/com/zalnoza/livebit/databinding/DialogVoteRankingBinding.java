/*
 * Binds the back ImageView, the SwipeRefreshLayout and the RecyclerView of
 * R.layout.dialog_vote_ranking to final fields. inflate creates the tree and hands its root to
 * bind, which verifies iv_back, refresh and rv in that order. The binding only holds references
 * and does not wire the refresh control to the list.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

/**
 * Holds the views of R.layout.dialog_vote_ranking: the back icon and the refreshable ranking list.
 */
public final class DialogVoteRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This layout's root is a LinearLayout, so the refresh control is a separate child found by id
   * rather than the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private DialogVoteRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoteRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent, so bind receives the
    // layout's root.
    View root = inflater.inflate(R.layout.dialog_vote_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      // findViewById is generic. If a view with this id exists but is not an ImageView, the
      // assignment throws ClassCastException instead of reaching the null check.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new DialogVoteRankingBinding((LinearLayout) rootView, ivBack, refresh, rv);
    }
    // Example: a layout with iv_back but no refresh reaches this line with id set to R.id.refresh,
    // and rv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
