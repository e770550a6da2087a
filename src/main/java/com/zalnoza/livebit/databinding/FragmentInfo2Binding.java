/*
 * Wraps the fragment_info2 layout so callers reach its two EditTexts and twelve TextViews through
 * typed final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds each required child by id and stops at the first one that is
 * absent. When all are present, bind passes them with the root to the private constructor. An
 * instance holds only these references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class FragmentInfo2Binding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed through getRoot; bind casts it to LinearLayout only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTz;

  @NonNull
  public final EditText etYcqk;

  @NonNull
  public final TextView tvCzd;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvGzszd;

  @NonNull
  public final TextView tvHyzk;

  @NonNull
  public final TextView tvNl;

  @NonNull
  public final TextView tvNx;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSg;

  @NonNull
  public final TextView tvXl;

  @NonNull
  public final TextView tvYcqk;

  @NonNull
  public final TextView tvZfqk1;

  @NonNull
  public final TextView tvZfqk2;

  /**
   * Private, so bind is the only way to get an instance, and every field is already non-null when
   * the object exists.
   */
  private FragmentInfo2Binding(@NonNull LinearLayout rootView, @NonNull EditText etTz,
      @NonNull EditText etYcqk, @NonNull TextView tvCzd, @NonNull TextView tvDw,
      @NonNull TextView tvGzszd, @NonNull TextView tvHyzk, @NonNull TextView tvNl,
      @NonNull TextView tvNx, @NonNull TextView tvSave, @NonNull TextView tvSg,
      @NonNull TextView tvXl, @NonNull TextView tvYcqk, @NonNull TextView tvZfqk1,
      @NonNull TextView tvZfqk2) {
    this.rootView = rootView;
    this.etTz = etTz;
    this.etYcqk = etYcqk;
    this.tvCzd = tvCzd;
    this.tvDw = tvDw;
    this.tvGzszd = tvGzszd;
    this.tvHyzk = tvHyzk;
    this.tvNl = tvNl;
    this.tvNx = tvNx;
    this.tvSave = tvSave;
    this.tvSg = tvSg;
    this.tvXl = tvXl;
    this.tvYcqk = tvYcqk;
    this.tvZfqk1 = tvZfqk1;
    this.tvZfqk2 = tvZfqk2;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to create layout params from, so the root
    // carries none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build matching layout params for the
    // root, while the caller's flag alone decides whether the root is attached.
    View root = inflater.inflate(R.layout.fragment_info2, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached and detached roots go through the same lookup, so a layout that does not match this
    // class fails the same way in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentInfo2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and findViewById searches the root and all its descendants. A
      // view of another type under one of these ids fails with ClassCastException rather than the
      // missing-view error.
      id = R.id.et_tz;
      EditText etTz = (EditText) rootView.findViewById(id);
      if (etTz == null) {
        break missingId;
      }

      id = R.id.et_ycqk;
      EditText etYcqk = (EditText) rootView.findViewById(id);
      if (etYcqk == null) {
        break missingId;
      }

      id = R.id.tv_czd;
      TextView tvCzd = (TextView) rootView.findViewById(id);
      if (tvCzd == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = (TextView) rootView.findViewById(id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tv_gzszd;
      TextView tvGzszd = (TextView) rootView.findViewById(id);
      if (tvGzszd == null) {
        break missingId;
      }

      id = R.id.tv_hyzk;
      TextView tvHyzk = (TextView) rootView.findViewById(id);
      if (tvHyzk == null) {
        break missingId;
      }

      id = R.id.tv_nl;
      TextView tvNl = (TextView) rootView.findViewById(id);
      if (tvNl == null) {
        break missingId;
      }

      id = R.id.tv_nx;
      TextView tvNx = (TextView) rootView.findViewById(id);
      if (tvNx == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sg;
      TextView tvSg = (TextView) rootView.findViewById(id);
      if (tvSg == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      TextView tvXl = (TextView) rootView.findViewById(id);
      if (tvXl == null) {
        break missingId;
      }

      id = R.id.tv_ycqk;
      TextView tvYcqk = (TextView) rootView.findViewById(id);
      if (tvYcqk == null) {
        break missingId;
      }

      id = R.id.tv_zfqk1;
      TextView tvZfqk1 = (TextView) rootView.findViewById(id);
      if (tvZfqk1 == null) {
        break missingId;
      }

      id = R.id.tv_zfqk2;
      TextView tvZfqk2 = (TextView) rootView.findViewById(id);
      if (tvZfqk2 == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen lookups pass, so a root that is not a
      // LinearLayout surfaces here as a ClassCastException.
      return new FragmentInfo2Binding((LinearLayout) rootView, etTz, etYcqk, tvCzd, tvDw, tvGzszd,
          tvHyzk, tvNl, tvNx, tvSave, tvSg, tvXl, tvYcqk, tvZfqk1, tvZfqk2);
    }
    // Reached only through a break, with id still holding the first absent view's id. For example,
    // if tv_czd and tv_save are both missing, the message names only tv_czd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
