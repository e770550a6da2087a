/*
 * Binds the views of the activity_xin_dong_geng_duo layout to typed fields so callers skip their
 * own lookups. Both inflate overloads end in bind, which looks up nine views in a fixed order and
 * stops at the first absent one, reporting its resource name. When all nine are found, bind passes
 * them to the private constructor. An instance therefore exists only when every view was found,
 * and getRoot returns the LinearLayout that bind received.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityXinDongGengDuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText agemax;

  @NonNull
  public final EditText agemin;

  @NonNull
  public final TextView education;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final TextView unittype;

  private ActivityXinDongGengDuoBinding(@NonNull LinearLayout rootView, @NonNull EditText agemax,
      @NonNull EditText agemin, @NonNull TextView education, @NonNull EditText nickname,
      @NonNull RecyclerView rvRecycle, @NonNull SmartRefreshLayout smart, @NonNull TextView tvCz,
      @NonNull TextView tvQd, @NonNull TextView unittype) {
    this.rootView = rootView;
    this.agemax = agemax;
    this.agemin = agemin;
    this.education = education;
    this.nickname = nickname;
    this.rvRecycle = rvRecycle;
    this.smart = smart;
    this.tvCz = tvCz;
    this.tvQd = tvQd;
    this.unittype = unittype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXinDongGengDuoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container, so
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXinDongGengDuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // happens below through addView, before bind runs.
    View root = inflater.inflate(R.layout.activity_xin_dong_geng_duo, parent, false);
    // If the flag is true and the parent is null, addView is called on null and throws a
    // NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXinDongGengDuoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The order of checks decides the message. If agemax is found and agemin is absent, the
      // break leaves id equal to R.id.agemin, so that is the name reported.
      id = R.id.agemax;
      EditText agemax = (EditText) rootView.findViewById(id);
      if (agemax == null) {
        break missingId;
      }

      id = R.id.agemin;
      EditText agemin = (EditText) rootView.findViewById(id);
      if (agemin == null) {
        break missingId;
      }

      id = R.id.education;
      TextView education = (TextView) rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = (EditText) rootView.findViewById(id);
      if (nickname == null) {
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

      id = R.id.tv_cz;
      TextView tvCz = (TextView) rootView.findViewById(id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_qd;
      TextView tvQd = (TextView) rootView.findViewById(id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.unittype;
      TextView unittype = (TextView) rootView.findViewById(id);
      if (unittype == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityXinDongGengDuoBinding((LinearLayout) rootView, agemax, agemin, education,
          nickname, rvRecycle, smart, tvCz, tvQd, unittype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
