/*
 * Binds the list_dontai_ayout layout, whose root must be a LinearLayout, to a plain view, a
 * RecyclerView and two text views. The root itself also fills llVipCardLayout, so getRoot and that
 * field return the same object. The inflate overloads end in bind, which finds the other views by
 * id and throws a NullPointerException naming the first one missing.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class ListDontaiAyoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dian;

  @NonNull
  public final LinearLayout llVipCardLayout;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSecondTitle;

  private ListDontaiAyoutBinding(@NonNull LinearLayout rootView, @NonNull View dian,
      @NonNull LinearLayout llVipCardLayout, @NonNull RecyclerView rvRecycle,
      @NonNull TextView tvMore, @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.dian = dian;
    this.llVipCardLayout = llVipCardLayout;
    this.rvRecycle = rvRecycle;
    this.tvMore = tvMore;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDontaiAyoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDontaiAyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_dontai_ayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDontaiAyoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dian;
      // dian is typed as a plain View, so any view class with this id is accepted.
      View dian = rootView.findViewById(id);
      if (dian == null) {
        break missingId;
      }

      // No lookup is made here; the root is reused, so a root that is not a LinearLayout throws
      // ClassCastException after dian is found but before rv_recycle is looked up.
      LinearLayout llVipCardLayout = (LinearLayout) rootView;

      // The remaining lookups follow field order and stop at the first miss, with id naming it.
      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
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

      return new ListDontaiAyoutBinding((LinearLayout) rootView, dian, llVipCardLayout, rvRecycle,
          tvMore, tvSecondTitle);
    }
    // Reached only by a break; id is the last id assigned, which is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
