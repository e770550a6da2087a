/*
 * Binds the register1 layout: a LinearLayout root with an EditText, an ImageView and a
 * RecyclerView exposed as final fields. Inflating and binding are split so that an existing root
 * can be bound directly. bind checks the three ids in the order et_key, iv_gb, rv_recycle.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class ActivityRegister1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are assigned once, in the private constructor that only bind calls, so each one is
   * non-null after a successful bind.
   */
  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final RecyclerView rvRecycle;

  private ActivityRegister1Binding(@NonNull LinearLayout rootView, @NonNull EditText etKey,
      @NonNull ImageView ivGb, @NonNull RecyclerView rvRecycle) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.ivGb = ivGb;
    this.rvRecycle = rvRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register1, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_key;
      EditText etKey = rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.iv_gb;
      ImageView ivGb = rootView.findViewById(id);
      if (ivGb == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned a view. The root itself is cast
      // to LinearLayout rather than looked up by id.
      return new ActivityRegister1Binding((LinearLayout) rootView, etKey, ivGb, rvRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
