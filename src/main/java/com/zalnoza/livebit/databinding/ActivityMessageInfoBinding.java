/*
 * Gives typed access to three TextViews of the activity_message_info layout, whose LinearLayout
 * root is kept for getRoot; inflate builds the tree and bind resolves the children by id, throwing
 * with the first missing id's name.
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

public final class ActivityMessageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXq;

  private ActivityMessageInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSj,
      @NonNull TextView tvTitle, @NonNull TextView tvXq) {
    this.rootView = rootView;
    this.tvSj = tvSj;
    this.tvTitle = tvTitle;
    this.tvXq = tvXq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is returned; attaching via addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_sj;
      TextView tvSj = rootView.findViewById(id);
      if (tvSj == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xq;
      TextView tvXq = rootView.findViewById(id);
      if (tvXq == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ActivityMessageInfoBinding((LinearLayout) rootView, tvSj, tvTitle, tvXq);
    }
    // If tv_sj exists but tv_xq does not, id is left at R.id.tv_xq and the message ends in
    // id/tv_xq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
