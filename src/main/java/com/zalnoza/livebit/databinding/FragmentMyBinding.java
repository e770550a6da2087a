/*
 * Binds the views of the fragment_my layout, whose root is a LinearLayout, to typed final fields
 * for image views, linear layouts, text views and one custom circular image view. Both inflate
 * overloads end in bind, which runs 32 id lookups in a fixed order and calls the private
 * constructor only when all of them succeed. Otherwise it throws a NullPointerException naming the
 * first id that was not found. The container field is not looked up; it is the root itself, so
 * getRoot and container return the same object.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.util.CustomCircleImageView;

/**
 * 我的
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot and also stored a second time as container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View bar;

  /**
   * The same object as rootView, not a separate child. bind fills it with a cast instead of a
   * lookup, so it can never be the id reported as missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivDwrz;

  @NonNull
  public final ImageView ivFczm;

  @NonNull
  public final ImageView ivQczm;

  /**
   * Typed as CustomCircleImageView from the util package, so the view under iv_tx in the layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final CustomCircleImageView ivTx;

  @NonNull
  public final ImageView ivXb;

  @NonNull
  public final ImageView ivXlzm;

  @NonNull
  public final LinearLayout llBb;

  @NonNull
  public final LinearLayout llBg1;

  @NonNull
  public final LinearLayout llDt;

  @NonNull
  public final LinearLayout llFczm;

  @NonNull
  public final LinearLayout llGz;

  @NonNull
  public final LinearLayout llHd;

  @NonNull
  public final LinearLayout llJyzt;

  @NonNull
  public final LinearLayout llQczm;

  @NonNull
  public final LinearLayout llSz;

  @NonNull
  public final LinearLayout llWkg;

  @NonNull
  public final LinearLayout llXlzm;

  @NonNull
  public final LinearLayout llZl;

  @NonNull
  public final LinearLayout llfk;

  @NonNull
  public final LinearLayout llfs;

  /**
   * tvBj and tvBz are typed as LinearLayout despite their prefix, so TextView methods are not
   * available on them directly.
   */
  @NonNull
  public final LinearLayout tvBj;

  @NonNull
  public final LinearLayout tvBz;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvFk;

  @NonNull
  public final TextView tvFs;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvJyzt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNl;

  /**
   * The constructor is private, so instances come only from bind. The parameter order must match
   * bind's constructor call exactly, because many parameters share a type and a swap would still
   * compile.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull View bar,
      @NonNull LinearLayout container, @NonNull ImageView ivDwrz, @NonNull ImageView ivFczm,
      @NonNull ImageView ivQczm, @NonNull CustomCircleImageView ivTx, @NonNull ImageView ivXb,
      @NonNull ImageView ivXlzm, @NonNull LinearLayout llBb, @NonNull LinearLayout llBg1,
      @NonNull LinearLayout llDt, @NonNull LinearLayout llFczm, @NonNull LinearLayout llGz,
      @NonNull LinearLayout llHd, @NonNull LinearLayout llJyzt, @NonNull LinearLayout llQczm,
      @NonNull LinearLayout llSz, @NonNull LinearLayout llWkg, @NonNull LinearLayout llXlzm,
      @NonNull LinearLayout llZl, @NonNull LinearLayout llfk, @NonNull LinearLayout llfs,
      @NonNull LinearLayout tvBj, @NonNull LinearLayout tvBz, @NonNull TextView tvDz,
      @NonNull TextView tvFk, @NonNull TextView tvFs, @NonNull TextView tvGz, @NonNull TextView tvHy,
      @NonNull TextView tvJg, @NonNull TextView tvJyzt, @NonNull TextView tvName,
      @NonNull TextView tvNl) {
    this.rootView = rootView;
    this.bar = bar;
    this.container = container;
    this.ivDwrz = ivDwrz;
    this.ivFczm = ivFczm;
    this.ivQczm = ivQczm;
    this.ivTx = ivTx;
    this.ivXb = ivXb;
    this.ivXlzm = ivXlzm;
    this.llBb = llBb;
    this.llBg1 = llBg1;
    this.llDt = llDt;
    this.llFczm = llFczm;
    this.llGz = llGz;
    this.llHd = llHd;
    this.llJyzt = llJyzt;
    this.llQczm = llQczm;
    this.llSz = llSz;
    this.llWkg = llWkg;
    this.llXlzm = llXlzm;
    this.llZl = llZl;
    this.llfk = llfk;
    this.llfs = llfs;
    this.tvBj = tvBj;
    this.tvBz = tvBz;
    this.tvDz = tvDz;
    this.tvFk = tvFk;
    this.tvFs = tvFs;
    this.tvGz = tvGz;
    this.tvHy = tvHy;
    this.tvJg = tvJg;
    this.tvJyzt = tvJyzt;
    this.tvName = tvName;
    this.tvNl = tvNl;
  }

  /**
   * Returns the same object as the public container field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root and uses parent only to build LayoutParams.
    // Attaching, when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths rely on bind's checks, so a missing id fails at inflate time.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block works as a forward jump. Any failed lookup breaks to the lines after the
    // block, with id holding the id that failed. For example, if ll_gz and tv_nl were both
    // missing, only ll_gz would be reported, because it is checked first.
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(R.id.bar);
      if (bar == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. If the root is not a LinearLayout, it throws
      // ClassCastException at once, and the missing-id message is never built.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_dwrz;
      ImageView ivDwrz = rootView.findViewById(R.id.iv_dwrz);
      if (ivDwrz == null) {
        break missingId;
      }

      id = R.id.iv_fczm;
      ImageView ivFczm = rootView.findViewById(R.id.iv_fczm);
      if (ivFczm == null) {
        break missingId;
      }

      id = R.id.iv_qczm;
      ImageView ivQczm = rootView.findViewById(R.id.iv_qczm);
      if (ivQczm == null) {
        break missingId;
      }

      id = R.id.iv_tx;
      // Assigning the result of findViewById to a CustomCircleImageView throws ClassCastException
      // if the view under this id has another type. This check is separate from the null check
      // below.
      CustomCircleImageView ivTx = rootView.findViewById(R.id.iv_tx);
      if (ivTx == null) {
        break missingId;
      }

      id = R.id.iv_xb;
      ImageView ivXb = rootView.findViewById(R.id.iv_xb);
      if (ivXb == null) {
        break missingId;
      }

      id = R.id.iv_xlzm;
      ImageView ivXlzm = rootView.findViewById(R.id.iv_xlzm);
      if (ivXlzm == null) {
        break missingId;
      }

      id = R.id.ll_bb;
      LinearLayout llBb = rootView.findViewById(R.id.ll_bb);
      if (llBb == null) {
        break missingId;
      }

      id = R.id.ll_bg1;
      LinearLayout llBg1 = rootView.findViewById(R.id.ll_bg1);
      if (llBg1 == null) {
        break missingId;
      }

      id = R.id.ll_dt;
      LinearLayout llDt = rootView.findViewById(R.id.ll_dt);
      if (llDt == null) {
        break missingId;
      }

      id = R.id.ll_fczm;
      LinearLayout llFczm = rootView.findViewById(R.id.ll_fczm);
      if (llFczm == null) {
        break missingId;
      }

      id = R.id.ll_gz;
      LinearLayout llGz = rootView.findViewById(R.id.ll_gz);
      if (llGz == null) {
        break missingId;
      }

      id = R.id.ll_hd;
      LinearLayout llHd = rootView.findViewById(R.id.ll_hd);
      if (llHd == null) {
        break missingId;
      }

      id = R.id.ll_jyzt;
      LinearLayout llJyzt = rootView.findViewById(R.id.ll_jyzt);
      if (llJyzt == null) {
        break missingId;
      }

      id = R.id.ll_qczm;
      LinearLayout llQczm = rootView.findViewById(R.id.ll_qczm);
      if (llQczm == null) {
        break missingId;
      }

      id = R.id.ll_sz;
      LinearLayout llSz = rootView.findViewById(R.id.ll_sz);
      if (llSz == null) {
        break missingId;
      }

      id = R.id.ll_wkg;
      LinearLayout llWkg = rootView.findViewById(R.id.ll_wkg);
      if (llWkg == null) {
        break missingId;
      }

      id = R.id.ll_xlzm;
      LinearLayout llXlzm = rootView.findViewById(R.id.ll_xlzm);
      if (llXlzm == null) {
        break missingId;
      }

      id = R.id.ll_zl;
      LinearLayout llZl = rootView.findViewById(R.id.ll_zl);
      if (llZl == null) {
        break missingId;
      }

      id = R.id.llfk;
      LinearLayout llfk = rootView.findViewById(R.id.llfk);
      if (llfk == null) {
        break missingId;
      }

      id = R.id.llfs;
      LinearLayout llfs = rootView.findViewById(R.id.llfs);
      if (llfs == null) {
        break missingId;
      }

      // This lookup expects a LinearLayout, so a TextView placed under tv_bj in the layout would
      // fail the cast.
      id = R.id.tv_bj;
      LinearLayout tvBj = rootView.findViewById(R.id.tv_bj);
      if (tvBj == null) {
        break missingId;
      }

      id = R.id.tv_bz;
      LinearLayout tvBz = rootView.findViewById(R.id.tv_bz);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_dz;
      TextView tvDz = rootView.findViewById(R.id.tv_dz);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tv_fk;
      TextView tvFk = rootView.findViewById(R.id.tv_fk);
      if (tvFk == null) {
        break missingId;
      }

      id = R.id.tv_fs;
      TextView tvFs = rootView.findViewById(R.id.tv_fs);
      if (tvFs == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = rootView.findViewById(R.id.tv_gz);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_hy;
      TextView tvHy = rootView.findViewById(R.id.tv_hy);
      if (tvHy == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(R.id.tv_jg);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_jyzt;
      TextView tvJyzt = rootView.findViewById(R.id.tv_jyzt);
      if (tvJyzt == null) {
        break missingId;
      }

      // The name field is looked up like the others, with no special handling.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nl;
      TextView tvNl = rootView.findViewById(R.id.tv_nl);
      if (tvNl == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view. rootView is passed twice, once as the root
      // and once as container.
      return new FragmentMyBinding((LinearLayout) rootView, bar, container, ivDwrz, ivFczm, ivQczm,
          ivTx, ivXb, ivXlzm, llBb, llBg1, llDt, llFczm, llGz, llHd, llJyzt, llQczm, llSz, llWkg,
          llXlzm, llZl, llfk, llfs, tvBj, tvBz, tvDz, tvFk, tvFs, tvGz, tvHy, tvJg, tvJyzt, tvName,
          tvNl);
    }
    // getResourceName gives the package:type/entry form of id, such as
    // com.zalnoza.livebit:id/tv_nl, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException instead of a binding with a null field. Changing ids in
    // the layout needs the matching change in this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
