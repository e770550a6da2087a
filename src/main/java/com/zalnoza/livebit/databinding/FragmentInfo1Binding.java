/*
 * Binds the fragment_info1 layout to final public fields: a LinearLayout root holding two
 * EditTexts, one nested LinearLayout and twenty-three TextViews. inflate creates the tree and
 * passes it to bind, which performs twenty-six findViewById lookups in a fixed order and builds
 * the binding only if all of them succeed. The first missing id stops the remaining lookups and is
 * reported by name in a NullPointerException, so a half-filled binding is never returned. Field
 * order, constructor parameter order and the argument list in bind must stay matched to one
 * another.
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
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

/**
 * 个人信息界面Fragment1
 */
public final class FragmentInfo1Binding implements ViewBinding {
  /**
   * The view passed to bind, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * etYcqk and tvYcqk are separate views with separate ids, et_ycqk and tv_ycqk, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final EditText etYcqk;

  @NonNull
  public final EditText etZyinfo;

  /**
   * Typed as LinearLayout, so the view with id ll_dw must be a LinearLayout; any other widget
   * class fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final LinearLayout llDw;

  @NonNull
  public final TextView tvCsny;

  @NonNull
  public final TextView tvCy;

  @NonNull
  public final TextView tvCzd;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvGzszd;

  @NonNull
  public final TextView tvHkdz;

  @NonNull
  public final TextView tvHyzk;

  @NonNull
  public final TextView tvJiguan;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMinzu;

  @NonNull
  public final TextView tvNx;

  @NonNull
  public final TextView tvSfcy;

  @NonNull
  public final TextView tvSfhj;

  @NonNull
  public final TextView tvSfycw;

  @NonNull
  public final TextView tvSfyzn;

  @NonNull
  public final TextView tvSg;

  @NonNull
  public final TextView tvTz;

  @NonNull
  public final TextView tvXl;

  @NonNull
  public final TextView tvXx;

  @NonNull
  public final TextView tvYcqk;

  @NonNull
  public final TextView tvZfqk1;

  @NonNull
  public final TextView tvZfqk2;

  @NonNull
  public final TextView tvZy;

  /**
   * Twenty-seven parameters are taken by position, and many share the TextView type, so swapping
   * two arguments in the call from bind would still compile and would wire the wrong views to
   * fields.
   */
  private FragmentInfo1Binding(@NonNull LinearLayout rootView, @NonNull EditText etYcqk,
      @NonNull EditText etZyinfo, @NonNull LinearLayout llDw, @NonNull TextView tvCsny,
      @NonNull TextView tvCy, @NonNull TextView tvCzd, @NonNull TextView tvDw,
      @NonNull TextView tvGzszd, @NonNull TextView tvHkdz, @NonNull TextView tvHyzk,
      @NonNull TextView tvJiguan, @NonNull TextView tvLogin, @NonNull TextView tvMinzu,
      @NonNull TextView tvNx, @NonNull TextView tvSfcy, @NonNull TextView tvSfhj,
      @NonNull TextView tvSfycw, @NonNull TextView tvSfyzn, @NonNull TextView tvSg,
      @NonNull TextView tvTz, @NonNull TextView tvXl, @NonNull TextView tvXx,
      @NonNull TextView tvYcqk, @NonNull TextView tvZfqk1, @NonNull TextView tvZfqk2,
      @NonNull TextView tvZy) {
    this.rootView = rootView;
    this.etYcqk = etYcqk;
    this.etZyinfo = etZyinfo;
    this.llDw = llDw;
    this.tvCsny = tvCsny;
    this.tvCy = tvCy;
    this.tvCzd = tvCzd;
    this.tvDw = tvDw;
    this.tvGzszd = tvGzszd;
    this.tvHkdz = tvHkdz;
    this.tvHyzk = tvHyzk;
    this.tvJiguan = tvJiguan;
    this.tvLogin = tvLogin;
    this.tvMinzu = tvMinzu;
    this.tvNx = tvNx;
    this.tvSfcy = tvSfcy;
    this.tvSfhj = tvSfhj;
    this.tvSfycw = tvSfycw;
    this.tvSfyzn = tvSfyzn;
    this.tvSg = tvSg;
    this.tvTz = tvTz;
    this.tvXl = tvXl;
    this.tvXx = tvXx;
    this.tvYcqk = tvYcqk;
    this.tvZfqk1 = tvZfqk1;
    this.tvZfqk2 = tvZfqk2;
    this.tvZy = tvZy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params; the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split: the inflater only reads parent for layout params, and
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfo1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Lookups follow the field order, from et_ycqk to tv_zy, and id is overwritten before every
    // search, so after a break it holds the one that failed. For example, if tv_login is the first
    // absent id, the eleven lookups before it succeed and the message names tv_login.
    missingId: {
      id = R.id.et_ycqk;
      EditText etYcqk = rootView.findViewById(id);
      if (etYcqk == null) {
        break missingId;
      }

      id = R.id.et_zyinfo;
      EditText etZyinfo = rootView.findViewById(id);
      if (etZyinfo == null) {
        break missingId;
      }

      id = R.id.ll_dw;
      // findViewById searches the whole subtree under rootView, so ll_dw is found whether or not
      // it is a direct child; the same holds for every lookup here.
      LinearLayout llDw = rootView.findViewById(id);
      if (llDw == null) {
        break missingId;
      }

      id = R.id.tv_csny;
      TextView tvCsny = rootView.findViewById(id);
      if (tvCsny == null) {
        break missingId;
      }

      id = R.id.tv_cy;
      TextView tvCy = rootView.findViewById(id);
      if (tvCy == null) {
        break missingId;
      }

      id = R.id.tv_czd;
      TextView tvCzd = rootView.findViewById(id);
      if (tvCzd == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = rootView.findViewById(id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tv_gzszd;
      TextView tvGzszd = rootView.findViewById(id);
      if (tvGzszd == null) {
        break missingId;
      }

      id = R.id.tv_hkdz;
      TextView tvHkdz = rootView.findViewById(id);
      if (tvHkdz == null) {
        break missingId;
      }

      id = R.id.tv_hyzk;
      TextView tvHyzk = rootView.findViewById(id);
      if (tvHyzk == null) {
        break missingId;
      }

      id = R.id.tv_jiguan;
      TextView tvJiguan = rootView.findViewById(id);
      if (tvJiguan == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_minzu;
      TextView tvMinzu = rootView.findViewById(id);
      if (tvMinzu == null) {
        break missingId;
      }

      id = R.id.tv_nx;
      TextView tvNx = rootView.findViewById(id);
      if (tvNx == null) {
        break missingId;
      }

      id = R.id.tv_sfcy;
      TextView tvSfcy = rootView.findViewById(id);
      if (tvSfcy == null) {
        break missingId;
      }

      id = R.id.tv_sfhj;
      TextView tvSfhj = rootView.findViewById(id);
      if (tvSfhj == null) {
        break missingId;
      }

      id = R.id.tv_sfycw;
      TextView tvSfycw = rootView.findViewById(id);
      if (tvSfycw == null) {
        break missingId;
      }

      id = R.id.tv_sfyzn;
      TextView tvSfyzn = rootView.findViewById(id);
      if (tvSfyzn == null) {
        break missingId;
      }

      id = R.id.tv_sg;
      TextView tvSg = rootView.findViewById(id);
      if (tvSg == null) {
        break missingId;
      }

      id = R.id.tv_tz;
      TextView tvTz = rootView.findViewById(id);
      if (tvTz == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      TextView tvXl = rootView.findViewById(id);
      if (tvXl == null) {
        break missingId;
      }

      id = R.id.tv_xx;
      TextView tvXx = rootView.findViewById(id);
      if (tvXx == null) {
        break missingId;
      }

      id = R.id.tv_ycqk;
      TextView tvYcqk = rootView.findViewById(id);
      if (tvYcqk == null) {
        break missingId;
      }

      id = R.id.tv_zfqk1;
      TextView tvZfqk1 = rootView.findViewById(id);
      if (tvZfqk1 == null) {
        break missingId;
      }

      id = R.id.tv_zfqk2;
      TextView tvZfqk2 = rootView.findViewById(id);
      if (tvZfqk2 == null) {
        break missingId;
      }

      id = R.id.tv_zy;
      TextView tvZy = rootView.findViewById(id);
      if (tvZy == null) {
        break missingId;
      }

      // All twenty-six children are non-null at this point; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new FragmentInfo1Binding((LinearLayout) rootView, etYcqk, etZyinfo, llDw, tvCsny, tvCy,
          tvCzd, tvDw, tvGzszd, tvHkdz, tvHyzk, tvJiguan, tvLogin, tvMinzu, tvNx, tvSfcy, tvSfhj,
          tvSfycw, tvSfyzn, tvSg, tvTz, tvXl, tvXx, tvYcqk, tvZfqk1, tvZfqk2, tvZy);
    }
    // Runs only after a break; if getResourceName cannot resolve id, it throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
