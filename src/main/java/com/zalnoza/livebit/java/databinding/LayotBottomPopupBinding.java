/*
 * Binds the layot_bottom_popup layout, a LinearLayout root with four text views for cancel,
 * join-blacklist, report and set-note, to typed fields. Either inflate overload ends in bind,
 * which also accepts a view inflated elsewhere. bind checks the four IDs in a fixed order and
 * throws naming the first one it cannot find.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

public final class LayotBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView joinBlackListTV;

  @NonNull
  public final TextView reportTV;

  @NonNull
  public final TextView tvSetNote;

  private LayotBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTV,
      @NonNull TextView joinBlackListTV, @NonNull TextView reportTV, @NonNull TextView tvSetNote) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.joinBlackListTV = joinBlackListTV;
    this.reportTV = reportTV;
    this.tvSetNote = tvSetNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayotBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayotBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root gets matching layout params. Attaching is
    // done by the explicit addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.layot_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayotBottomPopupBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides the message: with both reportTV and tv_set_note absent, id stops at
    // reportTV and that name is reported.
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = (TextView) rootView.findViewById(id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.joinBlackListTV;
      TextView joinBlackListTV = (TextView) rootView.findViewById(id);
      if (joinBlackListTV == null) {
        break missingId;
      }

      id = R.id.reportTV;
      TextView reportTV = (TextView) rootView.findViewById(id);
      if (reportTV == null) {
        break missingId;
      }

      id = R.id.tv_set_note;
      TextView tvSetNote = (TextView) rootView.findViewById(id);
      if (tvSetNote == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a differently typed root throws ClassCastException
      // instead.
      return new LayotBottomPopupBinding((LinearLayout) rootView, cancelTV, joinBlackListTV,
          reportTV, tvSetNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
