/*
 * Binds the rank_top_item_layout layout, a LinearLayout root with a circular head image, a
 * fans-number text and a name text, to typed fields. Both inflate overloads hand their inflated
 * root to bind. bind looks up the three children in order and throws on the first one missing, so
 * no field of a built instance is null.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RankTopItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvName;

  private RankTopItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView tvFansNumber,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvFansNumber = tvFansNumber;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params. addView attaches the root
    // afterwards, and a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.rank_top_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankTopItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the thrown message names it. If iv_head is absent, neither
    // tv_fans_number nor tv_name is searched.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = (TextView) rootView.findViewById(id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new RankTopItemLayoutBinding((LinearLayout) rootView, ivHead, tvFansNumber, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
