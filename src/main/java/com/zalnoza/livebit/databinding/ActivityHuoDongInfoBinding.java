/*
 * Gives typed access to the activity_huo_dong_info layout: a BannerViewPager from the bannerview
 * library, three LinearLayouts, two RecyclerViews and ten TextViews. The inflate methods build the
 * layout and hand its root to bind. bind looks up all sixteen views by id in a fixed order and
 * stops at the first absent one with a NullPointerException naming it. When every view is found,
 * bind passes them with the LinearLayout root to the private constructor, so each public field of
 * a built instance refers to a view that exists.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityHuoDongInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.banner and cast to BannerViewPager, so that id must belong to this
   * library class or a subclass in the layout.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final LinearLayout llKbmdw;

  @NonNull
  public final LinearLayout llNl;

  /**
   * Bound from R.id.llzrs, which is written without the underscore used by ll_kbmdw and ll_nl, so
   * a search for ll_zrs will not find it.
   */
  @NonNull
  public final LinearLayout llzrs;

  /**
   * The two RecyclerViews are bound from R.id.rv_recycle and R.id.rv_recycle1 and returned as
   * found. Nothing here sets an adapter or layout manager on either of them.
   */
  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final RecyclerView rvRecycle1;

  @NonNull
  public final TextView tvBmlb;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvHdsj;

  @NonNull
  public final TextView tvHdxq;

  @NonNull
  public final TextView tvKbmdw;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNl;

  @NonNull
  public final TextView tvZrs;

  /**
   * Private; bind is the only caller, and it calls this only after checking all sixteen views.
   */
  private ActivityHuoDongInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull LinearLayout llKbmdw, @NonNull LinearLayout llNl,
      @NonNull LinearLayout llzrs, @NonNull RecyclerView rvRecycle,
      @NonNull RecyclerView rvRecycle1, @NonNull TextView tvBmlb, @NonNull TextView tvBt,
      @NonNull TextView tvDw, @NonNull TextView tvDz, @NonNull TextView tvHdsj,
      @NonNull TextView tvHdxq, @NonNull TextView tvKbmdw, @NonNull TextView tvNext,
      @NonNull TextView tvNl, @NonNull TextView tvZrs) {
    this.rootView = rootView;
    this.banner = banner;
    this.llKbmdw = llKbmdw;
    this.llNl = llNl;
    this.llzrs = llzrs;
    this.rvRecycle = rvRecycle;
    this.rvRecycle1 = rvRecycle1;
    this.tvBmlb = tvBmlb;
    this.tvBt = tvBt;
    this.tvDw = tvDw;
    this.tvDz = tvDz;
    this.tvHdsj = tvHdsj;
    this.tvHdxq = tvHdxq;
    this.tvKbmdw = tvKbmdw;
    this.tvNext = tvNext;
    this.tvNl = tvNl;
    this.tvZrs = tvZrs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuoDongInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is used for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuoDongInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching, so it returns the layout root. The attach
    // step, if asked for, follows as a separate addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_huo_dong_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuoDongInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order of the constructor's parameters. A break on any null skips the
    // return and falls through to the error report after the block.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = (BannerViewPager) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_kbmdw;
      LinearLayout llKbmdw = (LinearLayout) rootView.findViewById(id);
      if (llKbmdw == null) {
        break missingId;
      }

      id = R.id.ll_nl;
      LinearLayout llNl = (LinearLayout) rootView.findViewById(id);
      if (llNl == null) {
        break missingId;
      }

      id = R.id.llzrs;
      LinearLayout llzrs = (LinearLayout) rootView.findViewById(id);
      if (llzrs == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = (RecyclerView) rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.rv_recycle1;
      RecyclerView rvRecycle1 = (RecyclerView) rootView.findViewById(id);
      if (rvRecycle1 == null) {
        break missingId;
      }

      id = R.id.tv_bmlb;
      TextView tvBmlb = (TextView) rootView.findViewById(id);
      if (tvBmlb == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = (TextView) rootView.findViewById(id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = (TextView) rootView.findViewById(id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tv_dz;
      TextView tvDz = (TextView) rootView.findViewById(id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tv_hdsj;
      TextView tvHdsj = (TextView) rootView.findViewById(id);
      if (tvHdsj == null) {
        break missingId;
      }

      id = R.id.tv_hdxq;
      TextView tvHdxq = (TextView) rootView.findViewById(id);
      if (tvHdxq == null) {
        break missingId;
      }

      id = R.id.tv_kbmdw;
      TextView tvKbmdw = (TextView) rootView.findViewById(id);
      if (tvKbmdw == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_nl;
      TextView tvNl = (TextView) rootView.findViewById(id);
      if (tvNl == null) {
        break missingId;
      }

      id = R.id.tv_zrs;
      TextView tvZrs = (TextView) rootView.findViewById(id);
      if (tvZrs == null) {
        break missingId;
      }

      // The cast of rootView is checked only here, once all sixteen lookups have passed. A root of
      // another type throws ClassCastException.
      return new ActivityHuoDongInfoBinding((LinearLayout) rootView, banner, llKbmdw, llNl, llzrs,
          rvRecycle, rvRecycle1, tvBmlb, tvBt, tvDw, tvDz, tvHdsj, tvHdxq, tvKbmdw, tvNext, tvNl,
          tvZrs);
    }
    // Example: with banner and every LinearLayout and RecyclerView present but tv_bmlb absent, the
    // block exits with id = R.id.tv_bmlb. The message then ends in that resource's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
