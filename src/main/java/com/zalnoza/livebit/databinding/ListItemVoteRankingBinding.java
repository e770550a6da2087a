/*
 * Binds the list_item_vote_ranking layout, whose ConstraintLayout root holds a CircleImageView, an
 * ImageView and three TextViews. Both inflate overloads route the new root through bind. bind can
 * also wrap a root inflated elsewhere, and every call repeats the five lookups.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public final class ListItemVoteRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CircleImageView, so the view with ID iv_avatar must be of that class or a
   * subclass. Any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRanking;

  private ListItemVoteRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivRanking, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRanking = ivRanking;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVoteRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVoteRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from adding the root. When attachToParent is true, the
    // next lines do the add, and they need parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_vote_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVoteRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_avatar, iv_ranking, tv_name, tv_number, tv_ranking and stop at
    // the first null. Later views are then never searched, so only the first absent ID is
    // reported.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = rootView.findViewById(id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      return new ListItemVoteRankingBinding((ConstraintLayout) rootView, ivAvatar, ivRanking,
          tvName, tvNumber, tvRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
