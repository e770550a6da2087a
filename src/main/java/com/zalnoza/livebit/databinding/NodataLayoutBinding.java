/*
 * Binds the nodata_layout layout: a LinearLayout root, also exposed as llNodata, with a required
 * ImageView and TextView inside. inflate creates the root and passes it to bind, which finds ivImg
 * and tvText or throws naming the first one missing.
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

public final class NodataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same view as getRoot(), assigned from the root in bind rather than searched for.
   */
  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final TextView tvText;

  private NodataLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llNodata, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llNodata = llNodata;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nodata_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodataLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it has no null check. A root that is not a
      // LinearLayout makes this cast throw ClassCastException instead of the missing-view
      // exception.
      LinearLayout llNodata = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new NodataLayoutBinding((LinearLayout) rootView, ivImg, llNodata, tvText);
    }
    // Reached only when iv_img or tv_text is absent, and id names whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
