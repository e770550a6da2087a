/*
 * Gives typed access to the views of the activity_fang_chan_zm layout. Both inflate methods build
 * the view tree from that layout and hand its root to bind. bind looks up fourteen child views by
 * id, stops at the first one that is absent, and otherwise passes them with the root to the
 * private constructor, which keeps them in final fields. bind may also be called on a tree that
 * already exists, provided its root is a LinearLayout holding every one of those ids.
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

public final class ActivityFangChanZmBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to LinearLayout to fill this field,
   * and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a view that bind found under the matching id. None can be null, since
   * bind throws before constructing if any lookup returns null.
   */
  @NonNull
  public final LinearLayout llShbh;

  @NonNull
  public final LinearLayout llShcg;

  @NonNull
  public final LinearLayout llShz;

  @NonNull
  public final LinearLayout llWtj;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView tvBohui;

  @NonNull
  public final TextView tvBohuiyy;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvShbh;

  @NonNull
  public final TextView tvShtg;

  @NonNull
  public final TextView tvShz;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private ActivityFangChanZmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShbh,
      @NonNull LinearLayout llShcg, @NonNull LinearLayout llShz, @NonNull LinearLayout llWtj,
      @NonNull RecyclerView rvRecycle, @NonNull TextView tvBohui, @NonNull TextView tvBohuiyy,
      @NonNull TextView tvBt, @NonNull TextView tvFinish, @NonNull TextView tvNext,
      @NonNull TextView tvShbh, @NonNull TextView tvShtg, @NonNull TextView tvShz,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.llShbh = llShbh;
    this.llShcg = llShcg;
    this.llShz = llShz;
    this.llWtj = llWtj;
    this.rvRecycle = rvRecycle;
    this.tvBohui = tvBohui;
    this.tvBohuiyy = tvBohuiyy;
    this.tvBt = tvBt;
    this.tvFinish = tvFinish;
    this.tvNext = tvNext;
    this.tvShbh = tvShbh;
    this.tvShtg = tvShtg;
    this.tvShz = tvShz;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFangChanZmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFangChanZmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the returned view is the layout root rather than parent.
    // parent only serves to build layout params for it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_fang_chan_zm, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFangChanZmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block on its first null, which skips the return. The
    // lookup order therefore decides which id is reported: if tv_bt and tv_next are both absent,
    // id still holds R.id.tv_bt when the block exits.
    missingId: {
      id = R.id.ll_shbh;
      LinearLayout llShbh = (LinearLayout) rootView.findViewById(id);
      if (llShbh == null) {
        break missingId;
      }

      id = R.id.ll_shcg;
      LinearLayout llShcg = (LinearLayout) rootView.findViewById(id);
      if (llShcg == null) {
        break missingId;
      }

      id = R.id.ll_shz;
      LinearLayout llShz = (LinearLayout) rootView.findViewById(id);
      if (llShz == null) {
        break missingId;
      }

      id = R.id.ll_wtj;
      LinearLayout llWtj = (LinearLayout) rootView.findViewById(id);
      if (llWtj == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = (RecyclerView) rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.tv_bohui;
      TextView tvBohui = (TextView) rootView.findViewById(id);
      if (tvBohui == null) {
        break missingId;
      }

      id = R.id.tv_bohuiyy;
      TextView tvBohuiyy = (TextView) rootView.findViewById(id);
      if (tvBohuiyy == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = (TextView) rootView.findViewById(id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_shbh;
      TextView tvShbh = (TextView) rootView.findViewById(id);
      if (tvShbh == null) {
        break missingId;
      }

      id = R.id.tv_shtg;
      TextView tvShtg = (TextView) rootView.findViewById(id);
      if (tvShtg == null) {
        break missingId;
      }

      id = R.id.tv_shz;
      TextView tvShz = (TextView) rootView.findViewById(id);
      if (tvShz == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, and only after
      // all fourteen lookups have succeeded.
      return new ActivityFangChanZmBinding((LinearLayout) rootView, llShbh, llShcg, llShz, llWtj,
          rvRecycle, tvBohui, tvBohuiyy, tvBt, tvFinish, tvNext, tvShbh, tvShtg, tvShz, tvTitle1);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // turns that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
