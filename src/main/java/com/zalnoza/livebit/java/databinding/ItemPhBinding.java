/*
 * Binds the item_ph layout, a LinearLayout root holding a rank index text, a renqi text, a
 * circular head image and a user name text, to typed fields. Both inflate overloads end in bind,
 * which can also take a view inflated elsewhere. bind looks each view up once and throws if any is
 * missing, so every field is non-null once an instance exists.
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

public final class ItemPhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRankIndex;

  @NonNull
  public final TextView tvRenqi;

  @NonNull
  public final CircleImageView tvUserHead;

  @NonNull
  public final TextView tvUserName;

  private ItemPhBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRankIndex,
      @NonNull TextView tvRenqi, @NonNull CircleImageView tvUserHead,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvRankIndex = tvRankIndex;
    this.tvRenqi = tvRenqi;
    this.tvUserHead = tvUserHead;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view and the
    // message names it. For example, it names tv_renqi when only that view is absent.
    missingId: {
      id = R.id.tv_rank_index;
      TextView tvRankIndex = (TextView) rootView.findViewById(id);
      if (tvRankIndex == null) {
        break missingId;
      }

      id = R.id.tv_renqi;
      TextView tvRenqi = (TextView) rootView.findViewById(id);
      if (tvRenqi == null) {
        break missingId;
      }

      id = R.id.tv_user_head;
      CircleImageView tvUserHead = (CircleImageView) rootView.findViewById(id);
      if (tvUserHead == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemPhBinding((LinearLayout) rootView, tvRankIndex, tvRenqi, tvUserHead,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
