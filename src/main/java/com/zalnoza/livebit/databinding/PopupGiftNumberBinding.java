/*
 * Binds the popup_gift_number layout, a LinearLayout root holding a RecyclerView and a TextView.
 * inflate turns the layout into views, and bind checks both children. It returns the binding, or
 * throws with the name of the first one not found.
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

public final class PopupGiftNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.rv. bind only locates it, so any adapter or layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOtherNumber;

  private PopupGiftNumberBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvOtherNumber) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvOtherNumber = tvOtherNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach the root. The next lines
    // attach it when requested and need a non-null parent to do so.
    View root = inflater.inflate(R.layout.popup_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv is checked before tv_other_number, so if both are absent only rv is reported.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_other_number;
      TextView tvOtherNumber = rootView.findViewById(id);
      if (tvOtherNumber == null) {
        break missingId;
      }

      return new PopupGiftNumberBinding((LinearLayout) rootView, rv, tvOtherNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
