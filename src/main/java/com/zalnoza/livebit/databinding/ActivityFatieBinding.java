/*
 * Gives typed access to the six views of the activity_fatie layout: an EditText, a LinearLayout, a
 * RecyclerView and three TextViews. The inflate methods build the layout and pass its root to
 * bind. bind finds each view by id in a fixed order and either throws on the first absent one or
 * hands all of them, with the root, to the private constructor.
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

public final class ActivityFatieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind from R.id.et_nr. Like the other public fields it is non-null, because
   * construction happens only after every lookup succeeded.
   */
  @NonNull
  public final EditText etNr;

  @NonNull
  public final LinearLayout llXzwz;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWz;

  private ActivityFatieBinding(@NonNull LinearLayout rootView, @NonNull EditText etNr,
      @NonNull LinearLayout llXzwz, @NonNull RecyclerView rvRecycle, @NonNull TextView tvNext,
      @NonNull TextView tvNum, @NonNull TextView tvWz) {
    this.rootView = rootView;
    this.etNr = etNr;
    this.llXzwz = llXzwz;
    this.rvRecycle = rvRecycle;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvWz = tvWz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFatieBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFatieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fatie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFatieBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_nr;
      // If a view exists under this id but is not an EditText, the cast throws ClassCastException
      // instead of reaching the missing-view report.
      EditText etNr = (EditText) rootView.findViewById(id);
      if (etNr == null) {
        break missingId;
      }

      id = R.id.ll_xzwz;
      LinearLayout llXzwz = (LinearLayout) rootView.findViewById(id);
      if (llXzwz == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = (RecyclerView) rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_wz;
      TextView tvWz = (TextView) rootView.findViewById(id);
      if (tvWz == null) {
        break missingId;
      }

      return new ActivityFatieBinding((LinearLayout) rootView, etNr, llXzwz, rvRecycle, tvNext,
          tvNum, tvWz);
    }
    // Only reached through a break, so id holds the first id whose lookup returned null, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
