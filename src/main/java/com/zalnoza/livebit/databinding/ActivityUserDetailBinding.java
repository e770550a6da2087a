/*
 * Binds the activity_user_detail layout to typed, final fields, using the same inflate, bind and
 * private-constructor path as the other bindings. Besides plain widgets, it locates two
 * RecyclerViews, an app-defined FlowTagLayout, several views kept as plain View, and an included
 * sub-layout. The sub-layout is wrapped in a nested NodataLayoutBinding. bind performs 34 lookups
 * in field order, and the first one that returns null aborts the whole binding with an exception
 * naming that ID.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.util.FlowTagLayout;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * The outer root; it is a different object from the nested RelativeLayout held in layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAttention;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final Button btnGiveGift;

  /**
   * Typed as the app's FlowTagLayout, so the view with ID flow_tag must be that class or a
   * subclass.
   */
  @NonNull
  public final FlowTagLayout flowTag;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFc;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQc;

  @NonNull
  public final ImageView ivXl;

  /**
   * Holds a binding rather than a view. bind passes the included root with ID l to
   * NodataLayoutBinding.bind, so the sub-layout's children are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final NodataLayoutBinding l;

  /**
   * A RelativeLayout inside the tree, found by the ID layout; do not confuse it with rootView.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * The binding only locates the two RecyclerViews; nothing here sets adapters or layout managers.
   */
  @NonNull
  public final RecyclerView rvBqReycle;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAttentionNumber;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDt;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvV3;

  @NonNull
  public final TextView tvVisitorNumber;

  @NonNull
  public final TextView tvZt;

  @NonNull
  public final TextView tvZxzt;

  /**
   * vv1 to vv3 are declared as plain View because bind looks them up without a narrower type. Only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  @NonNull
  public final View vv3;

  /**
   * Private, so bind is the only caller, and bind calls it only once every lookup, including the
   * nested binding, has completed.
   */
  private ActivityUserDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAttention, @NonNull MaterialButton btnChat, @NonNull Button btnGiveGift,
      @NonNull FlowTagLayout flowTag, @NonNull ImageView imageView10,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivFc,
      @NonNull ImageView ivMore, @NonNull ImageView ivQc, @NonNull ImageView ivXl,
      @NonNull NodataLayoutBinding l, @NonNull RelativeLayout layout,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView rvBqReycle,
      @NonNull RecyclerView rvRecycle, @NonNull TextView textView56, @NonNull TextView textView57,
      @NonNull TextView tvActive, @NonNull TextView tvAttentionNumber, @NonNull TextView tvDes,
      @NonNull TextView tvDt, @NonNull TextView tvDw, @NonNull TextView tvFansNumber,
      @NonNull TextView tvName, @NonNull TextView tvV1, @NonNull TextView tvV2,
      @NonNull TextView tvV3, @NonNull TextView tvVisitorNumber, @NonNull TextView tvZt,
      @NonNull TextView tvZxzt, @NonNull View vv1, @NonNull View vv2, @NonNull View vv3) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.btnChat = btnChat;
    this.btnGiveGift = btnGiveGift;
    this.flowTag = flowTag;
    this.imageView10 = imageView10;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivFc = ivFc;
    this.ivMore = ivMore;
    this.ivQc = ivQc;
    this.ivXl = ivXl;
    this.l = l;
    this.layout = layout;
    this.linearLayout4 = linearLayout4;
    this.rvBqReycle = rvBqReycle;
    this.rvRecycle = rvRecycle;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.tvActive = tvActive;
    this.tvAttentionNumber = tvAttentionNumber;
    this.tvDes = tvDes;
    this.tvDt = tvDt;
    this.tvDw = tvDw;
    this.tvFansNumber = tvFansNumber;
    this.tvName = tvName;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
    this.tvV3 = tvV3;
    this.tvVisitorNumber = tvVisitorNumber;
    this.tvZt = tvZt;
    this.tvZxzt = tvZxzt;
    this.vv1 = vv1;
    this.vv2 = vv2;
    this.vv3 = vv3;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the inflater returns the layout root bind needs. It then
   * adds the root to parent by hand. parent still supplies layout params, and it must be non-null
   * when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent ID in field order is the one reported. For example, if iv_qc and tv_zt were
   * both missing, the message names iv_qc.
   */
  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break skips the return and lands on the error path, where id still holds the failing
    // ID.
    missingId: {
      id = R.id.btn_attention;
      Button btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      MaterialButton btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_give_gift;
      Button btnGiveGift = rootView.findViewById(id);
      if (btnGiveGift == null) {
        break missingId;
      }

      id = R.id.flow_tag;
      // findViewById is generic, so a view under flow_tag that is not a FlowTagLayout throws
      // ClassCastException here instead of reaching the missing-view message.
      FlowTagLayout flowTag = rootView.findViewById(id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fc;
      ImageView ivFc = rootView.findViewById(id);
      if (ivFc == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_qc;
      ImageView ivQc = rootView.findViewById(id);
      if (ivQc == null) {
        break missingId;
      }

      id = R.id.iv_xl;
      ImageView ivXl = rootView.findViewById(id);
      if (ivXl == null) {
        break missingId;
      }

      id = R.id.l;
      // Fetched as a plain View because only NodataLayoutBinding.bind interprets its type and
      // children.
      View l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining lookups. Anything it throws
      // therefore propagates before layout and the later IDs are even checked.
      NodataLayoutBinding binding_l = NodataLayoutBinding.bind(l);

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rv_bq_reycle;
      // Both RecyclerViews are looked up separately; a missing rv_bq_reycle is reported before
      // rv_recycle is tried.
      RecyclerView rvBqReycle = rootView.findViewById(id);
      if (rvBqReycle == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = rootView.findViewById(id);
      if (rvRecycle == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_attention_number;
      TextView tvAttentionNumber = rootView.findViewById(id);
      if (tvAttentionNumber == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_dt;
      TextView tvDt = rootView.findViewById(id);
      if (tvDt == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = rootView.findViewById(id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = rootView.findViewById(id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_v1;
      TextView tvV1 = rootView.findViewById(id);
      if (tvV1 == null) {
        break missingId;
      }

      id = R.id.tv_v2;
      TextView tvV2 = rootView.findViewById(id);
      if (tvV2 == null) {
        break missingId;
      }

      id = R.id.tv_v3;
      TextView tvV3 = rootView.findViewById(id);
      if (tvV3 == null) {
        break missingId;
      }

      id = R.id.tv_visitor_number;
      TextView tvVisitorNumber = rootView.findViewById(id);
      if (tvVisitorNumber == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = rootView.findViewById(id);
      if (tvZt == null) {
        break missingId;
      }

      id = R.id.tv_zxzt;
      TextView tvZxzt = rootView.findViewById(id);
      if (tvZxzt == null) {
        break missingId;
      }

      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      id = R.id.vv3;
      View vv3 = rootView.findViewById(id);
      if (vv3 == null) {
        break missingId;
      }

      // Requires the root given to bind to be a RelativeLayout; otherwise it throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityUserDetailBinding((RelativeLayout) rootView, btnAttention, btnChat,
          btnGiveGift, flowTag, imageView10, ivAvatar, ivBack, ivFc, ivMore, ivQc, ivXl, binding_l,
          layout, linearLayout4, rvBqReycle, rvRecycle, textView56, textView57, tvActive,
          tvAttentionNumber, tvDes, tvDt, tvDw, tvFansNumber, tvName, tvV1, tvV2, tvV3,
          tvVisitorNumber, tvZt, tvZxzt, vv1, vv2, vv3);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name such
    // as com.zalnoza.livebit:id/tv_zt for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
