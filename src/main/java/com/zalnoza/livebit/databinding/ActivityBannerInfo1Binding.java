/*
 * Binds the activity_banner_info1 layout, a LinearLayout root with one RecyclerView (rv_recycle),
 * to typed fields. Both inflate overloads end in bind, which looks the child up once and fails
 * fast if the child is absent.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class ActivityBannerInfo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecycle;

  private ActivityBannerInfo1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecycle) {
    this.rootView = rootView;
    this.rvRecycle = rvRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the call returns the layout root instead of the
    // parent. The manual addView that follows means a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_banner_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerInfo1Binding bind(@NonNull View rootView) {
    // With only one lookup, the break can only happen for rv_recycle, so the exception always
    // names that id.
    int id;
    missingId: {
      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityBannerInfo1Binding((LinearLayout) rootView, rvRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
