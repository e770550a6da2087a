/*
 * Binds the dialog_recharge layout's views to final typed fields: two guidelines, two image views,
 * a RecyclerView and eight text views. inflate creates the tree and delegates to bind, which
 * resolves all thirteen IDs under the root in declaration order and constructs the binding only
 * after the last one is found. The binding owns no state beyond these references, and nothing here
 * fills the views.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class DialogRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivAlipayMark;

  @NonNull
  public final ImageView ivWechatMark;

  /**
   * Bound as a plain reference; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCurrency;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  /**
   * Spelled with a lowercase v, matching the ID R.id.textview10 looked up in bind, unlike
   * textView7 and textView9.
   */
  @NonNull
  public final TextView textview10;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAlipay2;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvRecharge;

  private DialogRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView ivAlipayMark,
      @NonNull ImageView ivWechatMark, @NonNull RecyclerView rvCurrency,
      @NonNull TextView textView7, @NonNull TextView textView9, @NonNull TextView textview10,
      @NonNull TextView tvAlipay, @NonNull TextView tvAlipay2, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivAlipayMark = ivAlipayMark;
    this.ivWechatMark = ivWechatMark;
    this.rvCurrency = rvCurrency;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.textview10 = textview10;
    this.tvAlipay = tvAlipay;
    this.tvAlipay2 = tvAlipay2;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, so layout attributes on the root
    // element are not applied until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent. The manual addView
    // that follows requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first null, and since id was set just before it, the exception reports
      // that ID. For example, a missing rv_currency is reported after both guidelines and both
      // image views were found.
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_alipay_mark;
      ImageView ivAlipayMark = rootView.findViewById(id);
      if (ivAlipayMark == null) {
        break missingId;
      }

      id = R.id.iv_wechat_mark;
      ImageView ivWechatMark = rootView.findViewById(id);
      if (ivWechatMark == null) {
        break missingId;
      }

      id = R.id.rv_currency;
      RecyclerView rvCurrency = rootView.findViewById(id);
      if (rvCurrency == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textview10;
      TextView textview10 = rootView.findViewById(id);
      if (textview10 == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_alipay_2;
      TextView tvAlipay2 = rootView.findViewById(id);
      if (tvAlipay2 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = rootView.findViewById(id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Thirteen non-null views reach this constructor; the cast to ConstraintLayout throws
      // ClassCastException if the root is of another type.
      return new DialogRechargeBinding((ConstraintLayout) rootView, guideline2, guideline3,
          ivAlipayMark, ivWechatMark, rvCurrency, textView7, textView9, textview10, tvAlipay,
          tvAlipay2, tvBalance, tvBalanceTitle, tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
