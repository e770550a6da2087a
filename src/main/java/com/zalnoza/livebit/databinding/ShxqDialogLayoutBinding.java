/*
 * Wraps the shxq_dialog_layout view tree in one object whose public final fields point straight at
 * its child views, so callers can read them without repeated lookups. Either inflate overload
 * loads the layout and passes the root to bind, which looks up every required id in turn and hands
 * the results to the private constructor. bind can also be called directly on a view that already
 * holds this layout. The root must be a LinearLayout, and if any required id is absent bind throws
 * instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class ShxqDialogLayoutBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it receives to LinearLayout only
   * after all child lookups succeed, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the id of the same name, with
   * underscored ids camel-cased (ll_left becomes llLeft); all are final, so the binding keeps the
   * same view objects for its whole life and never queries the tree again.
   */
  @NonNull
  public final TextView csrq;

  @NonNull
  public final TextView cy;

  @NonNull
  public final TextView czd;

  /**
   * The only ImageView among the fields; apart from the two LinearLayouts and the one
   * RecyclerView, every other child field is a TextView.
   */
  @NonNull
  public final ImageView dismis;

  @NonNull
  public final TextView gzszd;

  @NonNull
  public final TextView hkdz;

  @NonNull
  public final TextView hyzk;

  @NonNull
  public final TextView jg;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llsh;

  @NonNull
  public final TextView mz;

  @NonNull
  public final TextView nx;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView sfcy;

  @NonNull
  public final TextView sfhj;

  @NonNull
  public final TextView sfycw;

  @NonNull
  public final TextView sfyzn;

  @NonNull
  public final TextView sg;

  @NonNull
  public final TextView tvBm;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvGjj;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSjh;

  @NonNull
  public final TextView tvTg;

  @NonNull
  public final TextView tvXb;

  @NonNull
  public final TextView tvYx;

  @NonNull
  public final TextView tz;

  @NonNull
  public final TextView xl;

  @NonNull
  public final TextView xx;

  @NonNull
  public final TextView ycqk;

  @NonNull
  public final TextView zfqk;

  @NonNull
  public final TextView zy;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them and checks nothing itself.
   */
  private ShxqDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView csrq,
      @NonNull TextView cy, @NonNull TextView czd, @NonNull ImageView dismis,
      @NonNull TextView gzszd, @NonNull TextView hkdz, @NonNull TextView hyzk,
      @NonNull TextView jg, @NonNull LinearLayout llLeft, @NonNull LinearLayout llsh,
      @NonNull TextView mz, @NonNull TextView nx, @NonNull RecyclerView rvRecycle,
      @NonNull TextView sfcy, @NonNull TextView sfhj, @NonNull TextView sfycw,
      @NonNull TextView sfyzn, @NonNull TextView sg, @NonNull TextView tvBm,
      @NonNull TextView tvDw, @NonNull TextView tvGjj, @NonNull TextView tvJg,
      @NonNull TextView tvJj, @NonNull TextView tvName, @NonNull TextView tvSjh,
      @NonNull TextView tvTg, @NonNull TextView tvXb, @NonNull TextView tvYx, @NonNull TextView tz,
      @NonNull TextView xl, @NonNull TextView xx, @NonNull TextView ycqk, @NonNull TextView zfqk,
      @NonNull TextView zy) {
    this.rootView = rootView;
    this.csrq = csrq;
    this.cy = cy;
    this.czd = czd;
    this.dismis = dismis;
    this.gzszd = gzszd;
    this.hkdz = hkdz;
    this.hyzk = hyzk;
    this.jg = jg;
    this.llLeft = llLeft;
    this.llsh = llsh;
    this.mz = mz;
    this.nx = nx;
    this.rvRecycle = rvRecycle;
    this.sfcy = sfcy;
    this.sfhj = sfhj;
    this.sfycw = sfycw;
    this.sfyzn = sfyzn;
    this.sg = sg;
    this.tvBm = tvBm;
    this.tvDw = tvDw;
    this.tvGjj = tvGjj;
    this.tvJg = tvJg;
    this.tvJj = tvJj;
    this.tvName = tvName;
    this.tvSjh = tvSjh;
    this.tvTg = tvTg;
    this.tvXb = tvXb;
    this.tvYx = tvYx;
    this.tz = tz;
    this.xl = xl;
    this.xx = xx;
    this.ycqk = ycqk;
    this.zfqk = zfqk;
    this.zy = zy;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root, so the root's XML layout_
   * attributes are not applied.
   */
  @NonNull
  public static ShxqDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShxqDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build LayoutParams suited
    // to parent while still returning the layout's own root, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.shxq_dialog_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ShxqDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only the first missing id in the order below is reported, and views after it are never
    // looked up; if both tv_name and zy were absent, the message would name tv_name.
    missingId: {
      id = R.id.csrq;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; assigning the result to a TextView casts it, so a view of the wrong class under this
      // id throws ClassCastException rather than breaking out.
      TextView csrq = rootView.findViewById(id);
      if (csrq == null) {
        break missingId;
      }

      id = R.id.cy;
      TextView cy = rootView.findViewById(id);
      if (cy == null) {
        break missingId;
      }

      id = R.id.czd;
      TextView czd = rootView.findViewById(id);
      if (czd == null) {
        break missingId;
      }

      id = R.id.dismis;
      ImageView dismis = rootView.findViewById(id);
      if (dismis == null) {
        break missingId;
      }

      id = R.id.gzszd;
      TextView gzszd = rootView.findViewById(id);
      if (gzszd == null) {
        break missingId;
      }

      id = R.id.hkdz;
      TextView hkdz = rootView.findViewById(id);
      if (hkdz == null) {
        break missingId;
      }

      id = R.id.hyzk;
      TextView hyzk = rootView.findViewById(id);
      if (hyzk == null) {
        break missingId;
      }

      id = R.id.jg;
      TextView jg = rootView.findViewById(id);
      if (jg == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llsh;
      LinearLayout llsh = rootView.findViewById(id);
      if (llsh == null) {
        break missingId;
      }

      id = R.id.mz;
      TextView mz = rootView.findViewById(id);
      if (mz == null) {
        break missingId;
      }

      id = R.id.nx;
      TextView nx = rootView.findViewById(id);
      if (nx == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.sfcy;
      TextView sfcy = rootView.findViewById(id);
      if (sfcy == null) {
        break missingId;
      }

      id = R.id.sfhj;
      TextView sfhj = rootView.findViewById(id);
      if (sfhj == null) {
        break missingId;
      }

      id = R.id.sfycw;
      TextView sfycw = rootView.findViewById(id);
      if (sfycw == null) {
        break missingId;
      }

      id = R.id.sfyzn;
      TextView sfyzn = rootView.findViewById(id);
      if (sfyzn == null) {
        break missingId;
      }

      id = R.id.sg;
      TextView sg = rootView.findViewById(id);
      if (sg == null) {
        break missingId;
      }

      id = R.id.tv_bm;
      TextView tvBm = rootView.findViewById(id);
      if (tvBm == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = rootView.findViewById(id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tv_gjj;
      TextView tvGjj = rootView.findViewById(id);
      if (tvGjj == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_jj;
      TextView tvJj = rootView.findViewById(id);
      if (tvJj == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sjh;
      TextView tvSjh = rootView.findViewById(id);
      if (tvSjh == null) {
        break missingId;
      }

      id = R.id.tv_tg;
      TextView tvTg = rootView.findViewById(id);
      if (tvTg == null) {
        break missingId;
      }

      id = R.id.tv_xb;
      TextView tvXb = rootView.findViewById(id);
      if (tvXb == null) {
        break missingId;
      }

      id = R.id.tv_yx;
      TextView tvYx = rootView.findViewById(id);
      if (tvYx == null) {
        break missingId;
      }

      id = R.id.tz;
      TextView tz = rootView.findViewById(id);
      if (tz == null) {
        break missingId;
      }

      id = R.id.xl;
      TextView xl = rootView.findViewById(id);
      if (xl == null) {
        break missingId;
      }

      id = R.id.xx;
      TextView xx = rootView.findViewById(id);
      if (xx == null) {
        break missingId;
      }

      id = R.id.ycqk;
      TextView ycqk = rootView.findViewById(id);
      if (ycqk == null) {
        break missingId;
      }

      id = R.id.zfqk;
      TextView zfqk = rootView.findViewById(id);
      if (zfqk == null) {
        break missingId;
      }

      id = R.id.zy;
      TextView zy = rootView.findViewById(id);
      if (zy == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. Arguments must follow the constructor's
      // parameter order exactly; since most are TextViews, swapping two would still compile but
      // tie each field to the wrong view.
      return new ShxqDialogLayoutBinding((LinearLayout) rootView, csrq, cy, czd, dismis, gzszd,
          hkdz, hyzk, jg, llLeft, llsh, mz, nx, rvRecycle, sfcy, sfhj, sfycw, sfyzn, sg, tvBm, tvDw,
          tvGjj, tvJg, tvJj, tvName, tvSjh, tvTg, tvXb, tvYx, tz, xl, xx, ycqk, zfqk, zy);
    }
    // getResourceName gives the full form, for example "com.zalnoza.livebit:id/csrq", so the message
    // names both package and id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no binding at all rather than one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
