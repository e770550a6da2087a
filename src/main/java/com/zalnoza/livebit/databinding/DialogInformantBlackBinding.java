/*
 * Binds dialog_informant_black, a LinearLayout holding three TextViews: tvBlack, tvCancel and
 * tvInformant. Callers either inflate the layout, optionally attaching it to a parent, or pass an
 * existing root to bind. bind checks tv_black, tv_cancel and tv_informant in that order and
 * returns the binding only when all three are present. Otherwise it throws naming the first absent
 * one.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class DialogInformantBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInformant;

  private DialogInformantBlackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlack,
      @NonNull TextView tvCancel, @NonNull TextView tvInformant) {
    this.rootView = rootView;
    this.tvBlack = tvBlack;
    this.tvCancel = tvCancel;
    this.tvInformant = tvInformant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformantBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformantBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lets the inflater build layout params for the root;
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.dialog_informant_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformantBlackBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_black;
      TextView tvBlack = (TextView) rootView.findViewById(id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_informant;
      TextView tvInformant = (TextView) rootView.findViewById(id);
      if (tvInformant == null) {
        break missingId;
      }

      // All three lookups succeeded at this point, so the constructor receives no null arguments.
      return new DialogInformantBlackBinding((LinearLayout) rootView, tvBlack, tvCancel,
          tvInformant);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
