/*
 * Gives typed access to the activity_huo_dong layout, whose views include two plain Views, three
 * LinearLayouts, a RecyclerView, a SmartRefreshLayout and two TextViews. The inflate methods
 * create the layout and call bind. bind looks up the nine views by id in order and throws on the
 * first one that is missing. Otherwise it passes them, with the LinearLayout root, to the private
 * constructor, which stores them in final fields.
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

public final class ActivityHuoDongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as plain View, so any view class may sit under R.id.lins_left and R.id.lins_right, and
   * bind does no cast for these two.
   */
  @NonNull
  public final View linsLeft;

  @NonNull
  public final View linsRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight1;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Typed as LinearLayout, and bind casts the view under R.id.tv_fb to that class. A TextView or
   * any other non-LinearLayout view under that id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvFb;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ActivityHuoDongBinding(@NonNull LinearLayout rootView, @NonNull View linsLeft,
      @NonNull View linsRight, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight1,
      @NonNull RecyclerView rvRecycle, @NonNull SmartRefreshLayout smart,
      @NonNull LinearLayout tvFb, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.linsLeft = linsLeft;
    this.linsRight = linsRight;
    this.llLeft = llLeft;
    this.llRight1 = llRight1;
    this.rvRecycle = rvRecycle;
    this.smart = smart;
    this.tvFb = tvFb;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * Returns the same LinearLayout that bind received, the object to place in the hierarchy for
   * this layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. parent, if present, only
    // shapes the root's layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_huo_dong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuoDongBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.lins_left;
      // There is no cast here, so this lookup can fail only by returning null.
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
      LinearLayout llLeft = (LinearLayout) rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right1;
      LinearLayout llRight1 = (LinearLayout) rootView.findViewById(id);
      if (llRight1 == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = (RecyclerView) rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = (SmartRefreshLayout) rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_fb;
      LinearLayout tvFb = (LinearLayout) rootView.findViewById(id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned non-null; the cast of the root is the last check
      // left.
      return new ActivityHuoDongBinding((LinearLayout) rootView, linsLeft, linsRight, llLeft,
          llRight1, rvRecycle, smart, tvFb, tvLeft, tvRight);
    }
    // id now names the first failed lookup, for example R.id.ll_left when lins_left and lins_right
    // were found but ll_left was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
