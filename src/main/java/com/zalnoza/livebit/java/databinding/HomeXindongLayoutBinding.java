/*
 * Gives typed access to the home_xindong_layout views: a plain View named dian, a RecyclerView and
 * two TextViews under a LinearLayout root. inflate builds the layout unattached, optionally adds
 * it to the parent, and passes the root to bind. bind looks up dian, recycler_view, tv_more and
 * tv_second_title in that order and throws naming the first missing one.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

public final class HomeXindongLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so bind accepts a view of any class under the dian id.
   */
  @NonNull
  public final View dian;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSecondTitle;

  private HomeXindongLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dian,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMore,
      @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.dian = dian;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeXindongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeXindongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_xindong_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeXindongLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both dian and recycler_view are missing, the exception names dian.
      id = R.id.dian;
      View dian = rootView.findViewById(id);
      if (dian == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new HomeXindongLayoutBinding((LinearLayout) rootView, dian, recyclerView, tvMore,
          tvSecondTitle);
    }
    // Builds the message from the resource name of the id left by the break, then throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
