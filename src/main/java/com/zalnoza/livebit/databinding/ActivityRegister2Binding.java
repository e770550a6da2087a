/*
 * Binds the register2 layout: a LinearLayout root with four EditTexts, a RecyclerView and two
 * TextViews. Both inflate overloads inflate activity_register2 without attaching and hand the
 * result to bind. bind resolves the seven children in declaration order and reports the first one
 * that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class ActivityRegister2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBumen;

  @NonNull
  public final EditText etDwphone;

  @NonNull
  public final EditText etGp;

  @NonNull
  public final EditText etYx;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView tvDanwei;

  @NonNull
  public final TextView tvNext;

  private ActivityRegister2Binding(@NonNull LinearLayout rootView, @NonNull EditText etBumen,
      @NonNull EditText etDwphone, @NonNull EditText etGp, @NonNull EditText etYx,
      @NonNull RecyclerView rvRecycle, @NonNull TextView tvDanwei, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etBumen = etBumen;
    this.etDwphone = etDwphone;
    this.etGp = etGp;
    this.etYx = etYx;
    this.rvRecycle = rvRecycle;
    this.tvDanwei = tvDanwei;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater while attaching is forced off. This lets the root
    // receive layout parameters suited to that parent before the optional addView.
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block straight to the exception. That skips
    // the remaining lookups and the constructor, so a partly filled binding is never created.
    missingId: {
      id = R.id.et_bumen;
      EditText etBumen = rootView.findViewById(id);
      if (etBumen == null) {
        break missingId;
      }

      id = R.id.et_dwphone;
      EditText etDwphone = rootView.findViewById(id);
      if (etDwphone == null) {
        break missingId;
      }

      id = R.id.et_gp;
      EditText etGp = rootView.findViewById(id);
      if (etGp == null) {
        break missingId;
      }

      id = R.id.et_yx;
      EditText etYx = rootView.findViewById(id);
      if (etYx == null) {
        break missingId;
      }

      // rv_recycle is the same id name used by other layouts in this package. The lookup searches
      // only this rootView's subtree, so only this layout's RecyclerView is found.
      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.tv_danwei;
      TextView tvDanwei = rootView.findViewById(id);
      if (tvDanwei == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The arguments follow constructor order. Since most of the fields share a type, swapping
      // two EditText or TextView arguments would still compile but would bind the wrong views.
      return new ActivityRegister2Binding((LinearLayout) rootView, etBumen, etDwphone, etGp, etYx,
          rvRecycle, tvDanwei, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
