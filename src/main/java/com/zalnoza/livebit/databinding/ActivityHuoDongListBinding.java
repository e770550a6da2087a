/*
 * Gives typed access to the views of the activity_huo_dong_list layout, whose root is a
 * LinearLayout. Either inflate overload builds the tree and passes it to bind. bind looks up ten
 * child views by id and, if all are found, stores them through the private constructor; otherwise
 * it throws, naming the first id not found.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHuoDongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View linsLeft;

  @NonNull
  public final View linsRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight1;

  @NonNull
  public final LinearLayout lllayout1;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvLeft;

  /**
   * Held as a LinearLayout; the lookup result is cast to this type, so a view of another class
   * under tv_next makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout tvNext;

  @NonNull
  public final TextView tvRight;

  private ActivityHuoDongListBinding(@NonNull LinearLayout rootView, @NonNull View linsLeft,
      @NonNull View linsRight, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight1,
      @NonNull LinearLayout lllayout1, @NonNull RecyclerView rvRecycle,
      @NonNull SmartRefreshLayout smart, @NonNull TextView tvLeft, @NonNull LinearLayout tvNext,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.linsLeft = linsLeft;
    this.linsRight = linsRight;
    this.llLeft = llLeft;
    this.llRight1 = llRight1;
    this.lllayout1 = lllayout1;
    this.rvRecycle = rvRecycle;
    this.smart = smart;
    this.tvLeft = tvLeft;
    this.tvNext = tvNext;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuoDongListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuoDongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params and
    // returns the layout's own root rather than parent; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_huo_dong_list, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuoDongListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view just searched for, so
    // the lookup order decides the reported name: if both ll_left and tv_right are absent, ll_left
    // is named.
    missingId: {
      id = R.id.lins_left;
      View linsLeft = rootView.findViewById(id);
      if (linsLeft == null) {
        break missingId;
      }

      id = R.id.lins_right;
      View linsRight = rootView.findViewById(id);
      if (linsRight == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right1;
      LinearLayout llRight1 = rootView.findViewById(id);
      if (llRight1 == null) {
        break missingId;
      }

      id = R.id.lllayout1;
      LinearLayout lllayout1 = rootView.findViewById(id);
      if (lllayout1 == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_next;
      LinearLayout tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new ActivityHuoDongListBinding((LinearLayout) rootView, linsLeft, linsRight, llLeft,
          llRight1, lllayout1, rvRecycle, smart, tvLeft, tvNext, tvRight);
    }
    // getResourceName turns the numeric id back into a package:type/entry string, so a missing
    // rv_recycle gives a message ending in id/rv_recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
