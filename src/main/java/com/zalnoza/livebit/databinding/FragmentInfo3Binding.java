/*
 * Binds the fragment_info3 layout, a LinearLayout root holding a RecyclerView and a TextView, to
 * typed fields. inflate builds the tree and defers to bind, which requires both children and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class FragmentInfo3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView tvSave;

  private FragmentInfo3Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRecycle,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rvRecycle = rvRecycle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attaching happens below when requested,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfo3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The RecyclerView is checked first, so when both ids are absent the error names rv_recycle.
      id = R.id.rv_recycle;
      RecyclerView rvRecycle = (RecyclerView) rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a wrong root type shows up as
      // ClassCastException only once both children are found.
      return new FragmentInfo3Binding((LinearLayout) rootView, rvRecycle, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
