/*
 * Binds the fragment_recharge layout to typed fields under a LinearLayout root: a pay button, two
 * EditTexts, a RadioGroup with three RadioButtons, a RecyclerView, eight TextViews and one plain
 * View. inflate inflates the layout and passes the root to bind, which looks up all seventeen ids
 * in a fixed order and builds the binding only when each is found. The fields are final and set
 * once, so a binding always refers to the same view objects. Nothing here reads input, selects a
 * radio button or fills the list.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class FragmentRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etCustomNumber;

  /**
   * radioGroup and the three RadioButtons are bound as separate fields; bind checks only that each
   * id exists under the root, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbCard;

  @NonNull
  public final RadioButton rbWechat;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as plain View, so any widget with id view4 satisfies the lookup.
   */
  @NonNull
  public final View view4;

  /**
   * Private; bind is its only caller and passes arguments already checked for null.
   */
  private FragmentRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull EditText etCardNumber, @NonNull EditText etCustomNumber,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAlipay, @NonNull RadioButton rbCard,
      @NonNull RadioButton rbWechat, @NonNull RecyclerView rvRecharge,
      @NonNull TextView textView28, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView41, @NonNull TextView textView5,
      @NonNull TextView tvBalance, @NonNull TextView tvPrice, @NonNull View view4) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etCardNumber = etCardNumber;
    this.etCustomNumber = etCustomNumber;
    this.radioGroup = radioGroup;
    this.rbAlipay = rbAlipay;
    this.rbCard = rbCard;
    this.rbWechat = rbWechat;
    this.rvRecharge = rvRecharge;
    this.textView28 = textView28;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView41 = textView41;
    this.textView5 = textView5;
    this.tvBalance = tvBalance;
    this.tvPrice = tvPrice;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so parent only contributes
    // layout params; adding the root to it happens next, and only when requested.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Same labeled-block pattern: each null result breaks out with id left at the id just tried.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_custom_number;
      EditText etCustomNumber = rootView.findViewById(id);
      if (etCustomNumber == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = rootView.findViewById(id);
      if (rbAlipay == null) {
        break missingId;
      }

      // Example: if rb_alipay exists but rb_card does not, the break below leaves id as
      // R.id.rb_card, rb_wechat and later ids are never searched, and the thrown message names
      // rb_card's resource.
      id = R.id.rb_card;
      RadioButton rbCard = rootView.findViewById(id);
      if (rbCard == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = rootView.findViewById(id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = rootView.findViewById(id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout, and the argument order follows the
      // constructor's parameters exactly.
      return new FragmentRechargeBinding((LinearLayout) rootView, btnPay, etCardNumber,
          etCustomNumber, radioGroup, rbAlipay, rbCard, rbWechat, rvRecharge, textView28, textView31,
          textView32, textView33, textView41, textView5, tvBalance, tvPrice, view4);
    }
    // Runs only after a break; the resource name lets the error message name the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
