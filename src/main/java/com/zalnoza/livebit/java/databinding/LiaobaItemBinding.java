/*
 * Binds the liaoba_item layout, a LinearLayout root with one RecyclerView, to typed fields. Both
 * inflate overloads inflate the layout and pass it to bind, which requires the RecyclerView.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

public final class LiaobaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecycle;

  private LiaobaItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRecycle) {
    this.rootView = rootView;
    this.rvRecycle = rvRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiaobaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiaobaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, which uses parent only for layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.liaoba_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiaobaItemBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the null check throws at once, naming
    // rv_recycle.
    int id = R.id.rv_recycle;
    RecyclerView rvRecycle = (RecyclerView) rootView.findViewById(id);
    if (rvRecycle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout for this cast to succeed.
    return new LiaobaItemBinding((LinearLayout) rootView, rvRecycle);
  }
}
