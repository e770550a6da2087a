/*
 * Binds the views of the shen-he layout to typed public fields. Either inflate overload inflates
 * the layout and passes its root to bind. bind resolves twenty-four views by id, one after
 * another, and calls the private constructor only when all are found; otherwise it throws a
 * NullPointerException naming the first id it could not find. Each field's type must match the
 * element in the layout, and the root must be a LinearLayout.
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

public final class ActivityShenHeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, so the root of this binding never changes after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dddd;

  @NonNull
  public final TextView drz;

  @NonNull
  public final LinearLayout llGd;

  @NonNull
  public final LinearLayout llHuodong;

  @NonNull
  public final LinearLayout llSjtj;

  @NonNull
  public final LinearLayout lldwxx;

  @NonNull
  public final LinearLayout llglyxx;

  @NonNull
  public final LinearLayout llqhzh;

  @NonNull
  public final LinearLayout llxgmm;

  @NonNull
  public final TextView nodrz;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView tvCyrs;

  /**
   * Typed as LinearLayout despite its prefix, so bind needs the element with id tv_drz to be a
   * LinearLayout. The same holds for tvDs, tvYjh, tvYtd and tvZrs.
   */
  @NonNull
  public final LinearLayout tvDrz;

  @NonNull
  public final LinearLayout tvDs;

  @NonNull
  public final TextView tvDssl;

  @NonNull
  public final TextView tvOutlogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout tvYjh;

  /**
   * A TextView, unlike tvYjh just above; tvYtd1 and tvZrs1 pair the same way with tvYtd and tvZrs.
   */
  @NonNull
  public final TextView tvYjh1;

  @NonNull
  public final LinearLayout tvYtd;

  @NonNull
  public final TextView tvYtd1;

  @NonNull
  public final LinearLayout tvZrs;

  @NonNull
  public final TextView tvZrs1;

  /**
   * Many parameters share a type; there are ten TextViews and thirteen LinearLayouts counting the
   * root. The order here must match the call in bind exactly, because a swap between two
   * same-typed arguments compiles without error but binds fields to the wrong views.
   */
  private ActivityShenHeBinding(@NonNull LinearLayout rootView, @NonNull TextView dddd,
      @NonNull TextView drz, @NonNull LinearLayout llGd, @NonNull LinearLayout llHuodong,
      @NonNull LinearLayout llSjtj, @NonNull LinearLayout lldwxx, @NonNull LinearLayout llglyxx,
      @NonNull LinearLayout llqhzh, @NonNull LinearLayout llxgmm, @NonNull TextView nodrz,
      @NonNull RecyclerView rvRecycle, @NonNull TextView tvCyrs, @NonNull LinearLayout tvDrz,
      @NonNull LinearLayout tvDs, @NonNull TextView tvDssl, @NonNull TextView tvOutlogin,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle, @NonNull LinearLayout tvYjh,
      @NonNull TextView tvYjh1, @NonNull LinearLayout tvYtd, @NonNull TextView tvYtd1,
      @NonNull LinearLayout tvZrs, @NonNull TextView tvZrs1) {
    this.rootView = rootView;
    this.dddd = dddd;
    this.drz = drz;
    this.llGd = llGd;
    this.llHuodong = llHuodong;
    this.llSjtj = llSjtj;
    this.lldwxx = lldwxx;
    this.llglyxx = llglyxx;
    this.llqhzh = llqhzh;
    this.llxgmm = llxgmm;
    this.nodrz = nodrz;
    this.rvRecycle = rvRecycle;
    this.tvCyrs = tvCyrs;
    this.tvDrz = tvDrz;
    this.tvDs = tvDs;
    this.tvDssl = tvDssl;
    this.tvOutlogin = tvOutlogin;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvYjh = tvYjh;
    this.tvYjh1 = tvYjh1;
    this.tvYtd = tvYtd;
    this.tvYtd1 = tvYtd1;
    this.tvZrs = tvZrs;
    this.tvZrs1 = tvZrs1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivityShenHeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenHeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given the parent only for layout params and always attachToRoot false, so it
    // returns the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_shen_he, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the root is appended as the last
      // child.
      parent.addView(root);
    }
    // bind works on the root's own subtree, so it behaves the same whether or not the root was
    // just attached.
    return bind(root);
  }

  @NonNull
  public static ActivityShenHeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Assigning the id before each lookup keeps it pointing at the view being searched, so a
      // break exits with exactly the id that failed. With dddd and tv_zrs1 both absent, dddd is
      // reported, since it comes first.
      id = R.id.dddd;
      // A null result means no view in the root's subtree has this id; a view with the id but
      // another type throws ClassCastException on assignment instead.
      TextView dddd = rootView.findViewById(id);
      if (dddd == null) {
        break missingId;
      }

      id = R.id.drz;
      TextView drz = rootView.findViewById(id);
      if (drz == null) {
        break missingId;
      }

      id = R.id.ll_gd;
      LinearLayout llGd = rootView.findViewById(id);
      if (llGd == null) {
        break missingId;
      }

      id = R.id.ll_huodong;
      LinearLayout llHuodong = rootView.findViewById(id);
      if (llHuodong == null) {
        break missingId;
      }

      id = R.id.ll_sjtj;
      LinearLayout llSjtj = rootView.findViewById(id);
      if (llSjtj == null) {
        break missingId;
      }

      id = R.id.lldwxx;
      LinearLayout lldwxx = rootView.findViewById(id);
      if (lldwxx == null) {
        break missingId;
      }

      id = R.id.llglyxx;
      LinearLayout llglyxx = rootView.findViewById(id);
      if (llglyxx == null) {
        break missingId;
      }

      id = R.id.llqhzh;
      LinearLayout llqhzh = rootView.findViewById(id);
      if (llqhzh == null) {
        break missingId;
      }

      id = R.id.llxgmm;
      LinearLayout llxgmm = rootView.findViewById(id);
      if (llxgmm == null) {
        break missingId;
      }

      id = R.id.nodrz;
      TextView nodrz = rootView.findViewById(id);
      if (nodrz == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.tv_cyrs;
      TextView tvCyrs = rootView.findViewById(id);
      if (tvCyrs == null) {
        break missingId;
      }

      id = R.id.tv_drz;
      // Looked up as a LinearLayout, matching the field type; a TextView carrying this id would
      // throw ClassCastException here, not report a missing view.
      LinearLayout tvDrz = rootView.findViewById(id);
      if (tvDrz == null) {
        break missingId;
      }

      id = R.id.tv_ds;
      LinearLayout tvDs = rootView.findViewById(id);
      if (tvDs == null) {
        break missingId;
      }

      id = R.id.tv_dssl;
      TextView tvDssl = rootView.findViewById(id);
      if (tvDssl == null) {
        break missingId;
      }

      id = R.id.tv_outlogin;
      TextView tvOutlogin = rootView.findViewById(id);
      if (tvOutlogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yjh;
      LinearLayout tvYjh = rootView.findViewById(id);
      if (tvYjh == null) {
        break missingId;
      }

      id = R.id.tv_yjh1;
      TextView tvYjh1 = rootView.findViewById(id);
      if (tvYjh1 == null) {
        break missingId;
      }

      id = R.id.tv_ytd;
      LinearLayout tvYtd = rootView.findViewById(id);
      if (tvYtd == null) {
        break missingId;
      }

      id = R.id.tv_ytd1;
      TextView tvYtd1 = rootView.findViewById(id);
      if (tvYtd1 == null) {
        break missingId;
      }

      id = R.id.tv_zrs;
      LinearLayout tvZrs = rootView.findViewById(id);
      if (tvZrs == null) {
        break missingId;
      }

      id = R.id.tv_zrs1;
      TextView tvZrs1 = rootView.findViewById(id);
      if (tvZrs1 == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups succeed. The cast of the root throws
      // ClassCastException if bind receives a view that is not a LinearLayout.
      return new ActivityShenHeBinding((LinearLayout) rootView, dddd, drz, llGd, llHuodong, llSjtj,
          lldwxx, llglyxx, llqhzh, llxgmm, nodrz, rvRecycle, tvCyrs, tvDrz, tvDs, tvDssl,
          tvOutlogin, tvPhone, tvTitle, tvYjh, tvYjh1, tvYtd, tvYtd1, tvZrs, tvZrs1);
    }
    // Converts the id of the first missing view into its resource name so the exception message
    // can name it readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
