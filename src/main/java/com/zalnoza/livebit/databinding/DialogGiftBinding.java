/*
 * Binds dialog_gift, a ConstraintLayout holding a dots LinearLayout, a RecyclerView, four
 * TextViews, a plain View and a ViewPager, to typed fields. Every path into the class goes through
 * bind, which looks up the eight views in field order. The views reach the private constructor
 * only when all eight are found. The first absent view stops the search and is reported by
 * resource name in a NullPointerException.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalnoza.livebit.R;

public final class DialogGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dots is typed as LinearLayout, so the layout's dots view must be a LinearLayout or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final RecyclerView rvShangMai;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvRecharge;

  /**
   * view7 is kept as a plain View, so its lookup needs no cast and any widget class with this ID
   * is accepted.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final ViewPager viewpager;

  private DialogGiftBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dots,
      @NonNull RecyclerView rvShangMai, @NonNull TextView tvBalance,
      @NonNull TextView tvGiftNumber, @NonNull TextView tvGive, @NonNull TextView tvRecharge,
      @NonNull View view7, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.dots = dots;
    this.rvShangMai = rvShangMai;
    this.tvBalance = tvBalance;
    this.tvGiftNumber = tvGiftNumber;
    this.tvGive = tvGive;
    this.tvRecharge = tvRecharge;
    this.view7 = view7;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.dots;
      LinearLayout dots = (LinearLayout) rootView.findViewById(id);
      if (dots == null) {
        break missingId;
      }

      // Lookups run in sequence. If dots is present and rv_shang_mai is absent, id is left at
      // R.id.rv_shang_mai and the remaining six views are never searched.
      id = R.id.rv_shang_mai;
      RecyclerView rvShangMai = (RecyclerView) rootView.findViewById(id);
      if (rvShangMai == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_gift_number;
      TextView tvGiftNumber = (TextView) rootView.findViewById(id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = (TextView) rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = (TextView) rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // This is the last lookup, so a ViewPager with this ID must exist before any binding is
      // returned.
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout at the top of dialog_gift.
      return new DialogGiftBinding((ConstraintLayout) rootView, dots, rvShangMai, tvBalance,
          tvGiftNumber, tvGive, tvRecharge, view7, viewpager);
    }
    // id always holds the ID whose lookup returned null, because each break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
