/*
 * Wraps the activity_shujitongji layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate methods inflate the layout and end in bind, or a
 * caller can hand an already inflated tree to bind directly. bind resolves each required view ID
 * in a fixed order, stops at the first one absent from the tree and throws with that ID's resource
 * name. Otherwise it passes every found view to the private constructor, and after that the object
 * only holds references and does no further lookups.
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
import com.razerdp.widget.animatedpieview.AnimatedPieView;

/**
 * Instances exist only through bind because the constructor is private, so every public field
 * below was checked non-null before construction.
 */
public final class ActivityShujitongjiBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the very view passed to bind, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of six AnimatedPieView fields from the razerdp pie chart library; this class only stores
   * them and sets no chart data.
   */
  @NonNull
  public final AnimatedPieView apDlpttj;

  @NonNull
  public final AnimatedPieView apHdtj;

  @NonNull
  public final AnimatedPieView apHytj;

  @NonNull
  public final AnimatedPieView apNltj;

  @NonNull
  public final AnimatedPieView apTdtj;

  @NonNull
  public final AnimatedPieView apXbtj;

  @NonNull
  public final TextView dlNan;

  @NonNull
  public final TextView dlNv;

  @NonNull
  public final TextView ds;

  @NonNull
  public final TextView essyx;

  @NonNull
  public final TextView eswsyx;

  @NonNull
  public final TextView hdnantj;

  @NonNull
  public final TextView hdnvtj;

  @NonNull
  public final LinearLayout llDl;

  @NonNull
  public final LinearLayout llDw;

  @NonNull
  public final LinearLayout llHdtj;

  @NonNull
  public final LinearLayout llHytj;

  @NonNull
  public final LinearLayout llNltj;

  @NonNull
  public final LinearLayout llTd;

  @NonNull
  public final LinearLayout llXbtj;

  @NonNull
  public final TextView ly;

  @NonNull
  public final TextView nantj;

  @NonNull
  public final TextView nvtj;

  @NonNull
  public final TextView so;

  @NonNull
  public final TextView sssys;

  @NonNull
  public final TextView sssys1;

  @NonNull
  public final TextView sssyx1;

  @NonNull
  public final TextView sswsyx;

  @NonNull
  public final TextView tvDltprs;

  @NonNull
  public final TextView tvHdbmrs;

  @NonNull
  public final TextView tvHyrs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNlqbrs;

  @NonNull
  public final TextView tvTdzrs;

  @NonNull
  public final TextView tvXbrs;

  @NonNull
  public final TextView yh;

  @NonNull
  public final TextView yjh;

  @NonNull
  public final TextView yjhrs;

  @NonNull
  public final TextView ytd;

  @NonNull
  public final TextView ytdrs;

  /**
   * Stores forty child views plus the root with no checks of its own, since bind has already
   * rejected nulls. The parameter order must match the argument order in bind's return statement:
   * many parameters share the TextView type, so a swap would still compile but bind the wrong
   * views.
   */
  private ActivityShujitongjiBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedPieView apDlpttj, @NonNull AnimatedPieView apHdtj,
      @NonNull AnimatedPieView apHytj, @NonNull AnimatedPieView apNltj,
      @NonNull AnimatedPieView apTdtj, @NonNull AnimatedPieView apXbtj, @NonNull TextView dlNan,
      @NonNull TextView dlNv, @NonNull TextView ds, @NonNull TextView essyx,
      @NonNull TextView eswsyx, @NonNull TextView hdnantj, @NonNull TextView hdnvtj,
      @NonNull LinearLayout llDl, @NonNull LinearLayout llDw, @NonNull LinearLayout llHdtj,
      @NonNull LinearLayout llHytj, @NonNull LinearLayout llNltj, @NonNull LinearLayout llTd,
      @NonNull LinearLayout llXbtj, @NonNull TextView ly, @NonNull TextView nantj,
      @NonNull TextView nvtj, @NonNull TextView so, @NonNull TextView sssys,
      @NonNull TextView sssys1, @NonNull TextView sssyx1, @NonNull TextView sswsyx,
      @NonNull TextView tvDltprs, @NonNull TextView tvHdbmrs, @NonNull TextView tvHyrs,
      @NonNull TextView tvName, @NonNull TextView tvNlqbrs, @NonNull TextView tvTdzrs,
      @NonNull TextView tvXbrs, @NonNull TextView yh, @NonNull TextView yjh,
      @NonNull TextView yjhrs, @NonNull TextView ytd, @NonNull TextView ytdrs) {
    this.rootView = rootView;
    this.apDlpttj = apDlpttj;
    this.apHdtj = apHdtj;
    this.apHytj = apHytj;
    this.apNltj = apNltj;
    this.apTdtj = apTdtj;
    this.apXbtj = apXbtj;
    this.dlNan = dlNan;
    this.dlNv = dlNv;
    this.ds = ds;
    this.essyx = essyx;
    this.eswsyx = eswsyx;
    this.hdnantj = hdnantj;
    this.hdnvtj = hdnvtj;
    this.llDl = llDl;
    this.llDw = llDw;
    this.llHdtj = llHdtj;
    this.llHytj = llHytj;
    this.llNltj = llNltj;
    this.llTd = llTd;
    this.llXbtj = llXbtj;
    this.ly = ly;
    this.nantj = nantj;
    this.nvtj = nvtj;
    this.so = so;
    this.sssys = sssys;
    this.sssys1 = sssys1;
    this.sssyx1 = sssyx1;
    this.sswsyx = sswsyx;
    this.tvDltprs = tvDltprs;
    this.tvHdbmrs = tvHdbmrs;
    this.tvHyrs = tvHyrs;
    this.tvName = tvName;
    this.tvNlqbrs = tvNlqbrs;
    this.tvTdzrs = tvTdzrs;
    this.tvXbrs = tvXbrs;
    this.yh = yh;
    this.yjh = yjh;
    this.yjhrs = yjhrs;
    this.ytd = ytd;
    this.ytdrs = ytdrs;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type to LinearLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For when there is no container yet: inflates with a null parent and no attaching, so the
   * root's layout parameters from the XML are not resolved against any container.
   */
  @NonNull
  public static ActivityShujitongjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout parameters for the inflated root even when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityShujitongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent; that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_shujitongji, parent, false);
    // Attaching is done here by hand instead; passing true with a null parent reaches
    // parent.addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one inflated by this class, as long as each required ID
   * resolves under rootView and rootView itself is a LinearLayout.
   */
  @NonNull
  public static ActivityShujitongjiBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with one break,
    // skipping the constructor call.
    missingId: {
      id = R.id.ap_dlpttj;
      // findViewById searches rootView and its descendants and returns null when nothing carries
      // the ID. A view of another class under this ID throws ClassCastException on assignment
      // instead of breaking out.
      AnimatedPieView apDlpttj = rootView.findViewById(id);
      // Lookups stop at the first absence: if ap_dlpttj and ds were both missing, id still holds
      // R.id.ap_dlpttj and only that name is reported.
      if (apDlpttj == null) {
        break missingId;
      }

      id = R.id.ap_hdtj;
      AnimatedPieView apHdtj = rootView.findViewById(id);
      if (apHdtj == null) {
        break missingId;
      }

      id = R.id.ap_hytj;
      AnimatedPieView apHytj = rootView.findViewById(id);
      if (apHytj == null) {
        break missingId;
      }

      id = R.id.ap_nltj;
      AnimatedPieView apNltj = rootView.findViewById(id);
      if (apNltj == null) {
        break missingId;
      }

      id = R.id.ap_tdtj;
      AnimatedPieView apTdtj = rootView.findViewById(id);
      if (apTdtj == null) {
        break missingId;
      }

      id = R.id.ap_xbtj;
      AnimatedPieView apXbtj = rootView.findViewById(id);
      if (apXbtj == null) {
        break missingId;
      }

      id = R.id.dl_nan;
      TextView dlNan = rootView.findViewById(id);
      if (dlNan == null) {
        break missingId;
      }

      id = R.id.dl_nv;
      TextView dlNv = rootView.findViewById(id);
      if (dlNv == null) {
        break missingId;
      }

      id = R.id.ds;
      TextView ds = rootView.findViewById(id);
      if (ds == null) {
        break missingId;
      }

      id = R.id.essyx;
      TextView essyx = rootView.findViewById(id);
      if (essyx == null) {
        break missingId;
      }

      id = R.id.eswsyx;
      TextView eswsyx = rootView.findViewById(id);
      if (eswsyx == null) {
        break missingId;
      }

      id = R.id.hdnantj;
      TextView hdnantj = rootView.findViewById(id);
      if (hdnantj == null) {
        break missingId;
      }

      id = R.id.hdnvtj;
      TextView hdnvtj = rootView.findViewById(id);
      if (hdnvtj == null) {
        break missingId;
      }

      id = R.id.ll_dl;
      LinearLayout llDl = rootView.findViewById(id);
      if (llDl == null) {
        break missingId;
      }

      id = R.id.ll_dw;
      LinearLayout llDw = rootView.findViewById(id);
      if (llDw == null) {
        break missingId;
      }

      id = R.id.ll_hdtj;
      LinearLayout llHdtj = rootView.findViewById(id);
      if (llHdtj == null) {
        break missingId;
      }

      id = R.id.ll_hytj;
      LinearLayout llHytj = rootView.findViewById(id);
      if (llHytj == null) {
        break missingId;
      }

      id = R.id.ll_nltj;
      LinearLayout llNltj = rootView.findViewById(id);
      if (llNltj == null) {
        break missingId;
      }

      id = R.id.ll_td;
      LinearLayout llTd = rootView.findViewById(id);
      if (llTd == null) {
        break missingId;
      }

      id = R.id.ll_xbtj;
      LinearLayout llXbtj = rootView.findViewById(id);
      if (llXbtj == null) {
        break missingId;
      }

      id = R.id.ly;
      TextView ly = rootView.findViewById(id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.nantj;
      TextView nantj = rootView.findViewById(id);
      if (nantj == null) {
        break missingId;
      }

      id = R.id.nvtj;
      TextView nvtj = rootView.findViewById(id);
      if (nvtj == null) {
        break missingId;
      }

      id = R.id.so;
      TextView so = rootView.findViewById(id);
      if (so == null) {
        break missingId;
      }

      id = R.id.sssys;
      TextView sssys = rootView.findViewById(id);
      if (sssys == null) {
        break missingId;
      }

      id = R.id.sssys1;
      TextView sssys1 = rootView.findViewById(id);
      if (sssys1 == null) {
        break missingId;
      }

      id = R.id.sssyx1;
      TextView sssyx1 = rootView.findViewById(id);
      if (sssyx1 == null) {
        break missingId;
      }

      id = R.id.sswsyx;
      TextView sswsyx = rootView.findViewById(id);
      if (sswsyx == null) {
        break missingId;
      }

      id = R.id.tv_dltprs;
      TextView tvDltprs = rootView.findViewById(id);
      if (tvDltprs == null) {
        break missingId;
      }

      id = R.id.tv_hdbmrs;
      TextView tvHdbmrs = rootView.findViewById(id);
      if (tvHdbmrs == null) {
        break missingId;
      }

      id = R.id.tv_hyrs;
      TextView tvHyrs = rootView.findViewById(id);
      if (tvHyrs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nlqbrs;
      TextView tvNlqbrs = rootView.findViewById(id);
      if (tvNlqbrs == null) {
        break missingId;
      }

      id = R.id.tv_tdzrs;
      TextView tvTdzrs = rootView.findViewById(id);
      if (tvTdzrs == null) {
        break missingId;
      }

      id = R.id.tv_xbrs;
      TextView tvXbrs = rootView.findViewById(id);
      if (tvXbrs == null) {
        break missingId;
      }

      id = R.id.yh;
      TextView yh = rootView.findViewById(id);
      if (yh == null) {
        break missingId;
      }

      id = R.id.yjh;
      TextView yjh = rootView.findViewById(id);
      if (yjh == null) {
        break missingId;
      }

      id = R.id.yjhrs;
      TextView yjhrs = rootView.findViewById(id);
      if (yjhrs == null) {
        break missingId;
      }

      id = R.id.ytd;
      TextView ytd = rootView.findViewById(id);
      if (ytd == null) {
        break missingId;
      }

      // Last check; getting past it means all forty views were found.
      id = R.id.ytdrs;
      TextView ytdrs = rootView.findViewById(id);
      if (ytdrs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is some other view type. The
      // arguments follow the constructor's parameter order exactly.
      return new ActivityShujitongjiBinding((LinearLayout) rootView, apDlpttj, apHdtj, apHytj,
          apNltj, apTdtj, apXbtj, dlNan, dlNv, ds, essyx, eswsyx, hdnantj, hdnvtj, llDl, llDw,
          llHdtj, llHytj, llNltj, llTd, llXbtj, ly, nantj, nvtj, so, sssys, sssys1, sssyx1, sswsyx,
          tvDltprs, tvHdbmrs, tvHyrs, tvName, tvNlqbrs, tvTdzrs, tvXbrs, yh, yjh, yjhrs, ytd,
          ytdrs);
    }
    // Reached only through a break, so id is the first missing view's ID; getResourceName turns it
    // into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_name yields a message ending in id/tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
