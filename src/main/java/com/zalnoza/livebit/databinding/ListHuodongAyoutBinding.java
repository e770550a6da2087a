/*
 * Binds the list_huodong_ayout layout, whose root must be a LinearLayout, to nine views: a plain
 * view, an image view, two nested LinearLayouts found by id, four text views and the root itself
 * as llVipCardLayout. getRoot and llVipCardLayout therefore return the same object. Both inflate
 * overloads end in bind, which looks the views up in field order and throws a NullPointerException
 * naming the first id it cannot find. Every field is set whenever a binding exists.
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
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class ListHuodongAyoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dian;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llGf;

  @NonNull
  public final LinearLayout llVipCardLayout;

  @NonNull
  public final LinearLayout llgr;

  @NonNull
  public final TextView tvGd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRenshu;

  @NonNull
  public final TextView tvSecondTitle;

  private ListHuodongAyoutBinding(@NonNull LinearLayout rootView, @NonNull View dian,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llGf,
      @NonNull LinearLayout llVipCardLayout, @NonNull LinearLayout llgr, @NonNull TextView tvGd,
      @NonNull TextView tvName, @NonNull TextView tvRenshu, @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.dian = dian;
    this.ivAvatar = ivAvatar;
    this.llGf = llGf;
    this.llVipCardLayout = llVipCardLayout;
    this.llgr = llgr;
    this.tvGd = tvGd;
    this.tvName = tvName;
    this.tvRenshu = tvRenshu;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHuodongAyoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHuodongAyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_huodong_ayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHuodongAyoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step assigns id before its lookup; if tv_renshu is missing, the breaks skip
    // tv_second_title and the return, and the message names tv_renshu.
    missingId: {
      id = R.id.dian;
      // dian is typed as a plain View, so any view class with this id is accepted.
      View dian = rootView.findViewById(id);
      if (dian == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_gf;
      LinearLayout llGf = rootView.findViewById(id);
      if (llGf == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after ll_gf is found and before llgr is looked up.
      LinearLayout llVipCardLayout = (LinearLayout) rootView;

      id = R.id.llgr;
      // llgr is a separate id from ll_gf; each must resolve to its own LinearLayout.
      LinearLayout llgr = rootView.findViewById(id);
      if (llgr == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      TextView tvGd = rootView.findViewById(id);
      if (tvGd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_renshu;
      TextView tvRenshu = rootView.findViewById(id);
      if (tvRenshu == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // The second cast cannot fail, since the same cast on the root has already succeeded.
      return new ListHuodongAyoutBinding((LinearLayout) rootView, dian, ivAvatar, llGf,
          llVipCardLayout, llgr, tvGd, tvName, tvRenshu, tvSecondTitle);
    }
    // getResourceName turns the missing view's integer id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
