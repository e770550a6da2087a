/*
 * Holds typed references to the views of the redeem detail layout so callers avoid repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, which then
 * hand the root to bind, or call bind directly on a root inflated elsewhere. bind looks up eleven
 * required child views in a fixed order and stops at the first one that is absent, so a
 * constructed instance has every public field non-null. getRoot returns the outer LinearLayout
 * that contains them all.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentRedeemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentRedeemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull Button btnExchange, @NonNull Guideline guideline10,
      @NonNull Guideline guideline11, @NonNull TextView textView60, @NonNull TextView tvContent,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvStock, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnExchange = btnExchange;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.textView60 = textView60;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the attach
    // happens explicitly below; parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_redeem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemDetailBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Each null lookup breaks out of this block to the error path, and reaching the return means
    // all views were found. Because the lookups run in this order, if both tv_des and tv_tip are
    // absent the exception names tv_des.
    missingId: {
      id = R.id.banner;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type on assignment, so a view with this ID but another class throws ClassCastException
      // instead of taking the missing-view path.
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      Button btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = rootView.findViewById(id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new FragmentRedeemDetailBinding((LinearLayout) rootView, banner, btnExchange,
          guideline10, guideline11, textView60, tvContent, tvDes, tvName, tvPrice, tvStock, tvTip);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
