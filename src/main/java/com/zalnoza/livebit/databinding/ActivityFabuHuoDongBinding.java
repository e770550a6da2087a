/*
 * Binds the activity_fabu_huo_dong layout to typed fields: a LinearLayout root with three
 * EditTexts (et_hddd, et_hdxq, et_title), a RecyclerView (rv_recycle) and five TextViews (tv_dqs,
 * tv_jssj, tv_kssj, tv_next, tv_zs). Both inflate overloads end in bind, which looks up every
 * child once in that order and throws, naming the id, on the first one missing. Once bind
 * succeeds, callers read text or attach adapters through the public fields without further
 * lookups.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class ActivityFabuHuoDongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHddd;

  @NonNull
  public final EditText etHdxq;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView tvDqs;

  @NonNull
  public final TextView tvJssj;

  @NonNull
  public final TextView tvKssj;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvZs;

  private ActivityFabuHuoDongBinding(@NonNull LinearLayout rootView, @NonNull EditText etHddd,
      @NonNull EditText etHdxq, @NonNull EditText etTitle, @NonNull RecyclerView rvRecycle,
      @NonNull TextView tvDqs, @NonNull TextView tvJssj, @NonNull TextView tvKssj,
      @NonNull TextView tvNext, @NonNull TextView tvZs) {
    this.rootView = rootView;
    this.etHddd = etHddd;
    this.etHdxq = etHdxq;
    this.etTitle = etTitle;
    this.rvRecycle = rvRecycle;
    this.tvDqs = tvDqs;
    this.tvJssj = tvJssj;
    this.tvKssj = tvKssj;
    this.tvNext = tvNext;
    this.tvZs = tvZs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFabuHuoDongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabuHuoDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned object is the layout root that bind expects.
    // Attaching is done manually afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_fabu_huo_dong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFabuHuoDongBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at a break it holds the failing identifier. For
    // example, if the three EditTexts and rv_recycle resolve but tv_dqs is absent, the message
    // names tv_dqs and the last four lookups are skipped.
    int id;
    missingId: {
      // The EditTexts must really be EditText views in the layout; a plain TextView under one of
      // these ids would throw ClassCastException when assigned.
      id = R.id.et_hddd;
      EditText etHddd = rootView.findViewById(id);
      if (etHddd == null) {
        break missingId;
      }

      id = R.id.et_hdxq;
      EditText etHdxq = rootView.findViewById(id);
      if (etHdxq == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.tv_dqs;
      TextView tvDqs = rootView.findViewById(id);
      if (tvDqs == null) {
        break missingId;
      }

      id = R.id.tv_jssj;
      TextView tvJssj = rootView.findViewById(id);
      if (tvJssj == null) {
        break missingId;
      }

      id = R.id.tv_kssj;
      TextView tvKssj = rootView.findViewById(id);
      if (tvKssj == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_zs;
      TextView tvZs = rootView.findViewById(id);
      if (tvZs == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Three EditTexts and five
      // TextViews share types, so swapping two of them would compile silently but bind the wrong
      // views.
      return new ActivityFabuHuoDongBinding((LinearLayout) rootView, etHddd, etHdxq, etTitle,
          rvRecycle, tvDqs, tvJssj, tvKssj, tvNext, tvZs);
    }
    // This point is reached only when some lookup returned null. getResourceName converts the
    // stored id into the readable name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
