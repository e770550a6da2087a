/*
 * Binds the activity_dont_tai_info layout to sixteen typed child references plus the LinearLayout
 * root. The children are one EditText, four ImageViews, two RecyclerViews and nine TextViews. Both
 * inflate overloads end in bind, which resolves every child in a fixed order and throws on the
 * first one missing, so a successful binding guarantees all fields are non-null.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class ActivityDontTaiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPl;

  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGengduo;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RecyclerView rvRecycle;

  /**
   * rv_recycle1 is a separate id from rv_recycle, so the two fields refer to two distinct lists.
   */
  @NonNull
  public final RecyclerView rvRecycle1;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvGxsj;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNr;

  @NonNull
  public final TextView tvQbpl;

  @NonNull
  public final TextView tvXcb;

  @NonNull
  public final TextView tvZan;

  /**
   * tvname comes from the id tvname, which is distinct from tv_name behind tvName, so the two
   * fields are two different TextViews.
   */
  @NonNull
  public final TextView tvname;

  private ActivityDontTaiInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etPl,
      @NonNull ImageView ivAvater, @NonNull ImageView ivBack, @NonNull ImageView ivGengduo,
      @NonNull ImageView ivZan, @NonNull RecyclerView rvRecycle,
      @NonNull RecyclerView rvRecycle1, @NonNull TextView tvDz, @NonNull TextView tvGxsj,
      @NonNull TextView tvGz, @NonNull TextView tvName, @NonNull TextView tvNr,
      @NonNull TextView tvQbpl, @NonNull TextView tvXcb, @NonNull TextView tvZan,
      @NonNull TextView tvname) {
    this.rootView = rootView;
    this.etPl = etPl;
    this.ivAvater = ivAvater;
    this.ivBack = ivBack;
    this.ivGengduo = ivGengduo;
    this.ivZan = ivZan;
    this.rvRecycle = rvRecycle;
    this.rvRecycle1 = rvRecycle1;
    this.tvDz = tvDz;
    this.tvGxsj = tvGxsj;
    this.tvGz = tvGz;
    this.tvName = tvName;
    this.tvNr = tvNr;
    this.tvQbpl = tvQbpl;
    this.tvXcb = tvXcb;
    this.tvZan = tvZan;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDontTaiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDontTaiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root rather than the
    // parent. A parent that is null while attachToParent is true makes addView throw.
    View root = inflater.inflate(R.layout.activity_dont_tai_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDontTaiInfoBinding bind(@NonNull View rootView) {
    // Each step stores the id before searching, so when a lookup returns null, id identifies the
    // failing view. For example, if the first nine views are found but tv_gz is missing, id equals
    // R.id.tv_gz and the remaining six lookups never run.
    int id;
    missingId: {
      id = R.id.et_pl;
      EditText etPl = rootView.findViewById(id);
      if (etPl == null) {
        break missingId;
      }

      id = R.id.iv_avater;
      ImageView ivAvater = rootView.findViewById(id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gengduo;
      ImageView ivGengduo = rootView.findViewById(id);
      if (ivGengduo == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.rv_recycle1;
      RecyclerView rvRecycle1 = rootView.findViewById(id);
      if (rvRecycle1 == null) {
        break missingId;
      }

      id = R.id.tv_dz;
      TextView tvDz = rootView.findViewById(id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tv_gxsj;
      TextView tvGxsj = rootView.findViewById(id);
      if (tvGxsj == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = rootView.findViewById(id);
      if (tvGz == null) {
        break missingId;
      }

      // tv_name and tvname are looked up separately; a layout that has only one of them still
      // fails bind.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nr;
      TextView tvNr = rootView.findViewById(id);
      if (tvNr == null) {
        break missingId;
      }

      id = R.id.tv_qbpl;
      TextView tvQbpl = rootView.findViewById(id);
      if (tvQbpl == null) {
        break missingId;
      }

      id = R.id.tv_xcb;
      TextView tvXcb = rootView.findViewById(id);
      if (tvXcb == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Several share a type, so
      // reordering them would compile but wire the wrong views to the fields.
      return new ActivityDontTaiInfoBinding((LinearLayout) rootView, etPl, ivAvater, ivBack,
          ivGengduo, ivZan, rvRecycle, rvRecycle1, tvDz, tvGxsj, tvGz, tvName, tvNr, tvQbpl, tvXcb,
          tvZan, tvname);
    }
    // This point is reached only through a break. getResourceName turns the stored id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
