/*
 * Binds the views of the fragment_my_wallet layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root to bind directly. bind looks
 * up all 26 child views by id in a fixed order and builds an instance only once every one is
 * found, so each public field of a returned object is non-null. The root must be a LinearLayout,
 * because bind casts it to that type before calling the private constructor.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

/**
 * Instances only hold references: every field is final and assigned once in the constructor, so a
 * binding keeps pointing at the same view objects for its whole life, and a freshly inflated
 * layout needs a new binding.
 */
public final class FragmentMyWalletBinding implements ViewBinding {
  /**
   * Root of the bound view tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are read directly by callers; none can be reassigned, and bind has confirmed
   * each view exists before the constructor runs.
   */
  @NonNull
  public final Button btnBalanceWithdrawal;

  @NonNull
  public final Button btnBillingRecord;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageviewDivider3;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView211;

  @NonNull
  public final TextView textView212;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView241;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView251;

  @NonNull
  public final TextView tvCBilling;

  @NonNull
  public final TextView tvCNumber;

  @NonNull
  public final TextView tvGoldBilling;

  @NonNull
  public final TextView tvGoldNumber;

  @NonNull
  public final TextView tvLevelAmount;

  @NonNull
  public final TextView tvLevelDiscount;

  @NonNull
  public final TextView tvLevelName;

  /**
   * These fields are typed as plain View, so bind checks only that a view with the id exists, not
   * its class; a caller that needs a subtype must cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view21;

  @NonNull
  public final View view3;

  @NonNull
  public final View view31;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewRecharge;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without further checks.
   */
  private FragmentMyWalletBinding(@NonNull LinearLayout rootView, @NonNull Button btnBalanceWithdrawal,
      @NonNull Button btnBillingRecord, @NonNull Button btnRedeem, @NonNull ImageView imageView3,
      @NonNull ImageView imageView31, @NonNull ImageView imageviewDivider3,
      @NonNull TextView textView21, @NonNull TextView textView211, @NonNull TextView textView212,
      @NonNull TextView textView24, @NonNull TextView textView241, @NonNull TextView textView25,
      @NonNull TextView textView251, @NonNull TextView tvCBilling, @NonNull TextView tvCNumber,
      @NonNull TextView tvGoldBilling, @NonNull TextView tvGoldNumber,
      @NonNull TextView tvLevelAmount, @NonNull TextView tvLevelDiscount,
      @NonNull TextView tvLevelName, @NonNull View view2, @NonNull View view21, @NonNull View view3,
      @NonNull View view31, @NonNull View viewDivider3, @NonNull View viewRecharge) {
    this.rootView = rootView;
    this.btnBalanceWithdrawal = btnBalanceWithdrawal;
    this.btnBillingRecord = btnBillingRecord;
    this.btnRedeem = btnRedeem;
    this.imageView3 = imageView3;
    this.imageView31 = imageView31;
    this.imageviewDivider3 = imageviewDivider3;
    this.textView21 = textView21;
    this.textView211 = textView211;
    this.textView212 = textView212;
    this.textView24 = textView24;
    this.textView241 = textView241;
    this.textView25 = textView25;
    this.textView251 = textView251;
    this.tvCBilling = tvCBilling;
    this.tvCNumber = tvCNumber;
    this.tvGoldBilling = tvGoldBilling;
    this.tvGoldNumber = tvGoldNumber;
    this.tvLevelAmount = tvLevelAmount;
    this.tvLevelDiscount = tvLevelDiscount;
    this.tvLevelName = tvLevelName;
    this.view2 = view2;
    this.view21 = view21;
    this.view3 = view3;
    this.view31 = view31;
    this.viewDivider3 = viewDivider3;
    this.viewRecharge = viewRecharge;
  }

  /**
   * Satisfies ViewBinding by returning the root that was passed to bind, typed as LinearLayout
   * because bind cast it to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the layout root gets no layout params from a container
   * and is attached nowhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching, so the inflater can use parent to build
    // the root's layout params while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_my_wallet, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is absent, so a binding returned from here has all fields
    // set.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including one inflated elsewhere,
   * because each lookup goes through findViewById on the given root.
   */
  @NonNull
  public static FragmentMyWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Labeled block: a failed lookup breaks out past the return, leaving id set to the id that was
    // not found; reaching the end of the block means every lookup succeeded.
    missingId: {
      // id is reassigned before each lookup, so at any break it names the view that was being
      // searched for.
      id = R.id.btn_balance_withdrawal;
      Button btnBalanceWithdrawal = rootView.findViewById(id);
      if (btnBalanceWithdrawal == null) {
        break missingId;
      }

      id = R.id.btn_billing_record;
      Button btnBillingRecord = rootView.findViewById(id);
      if (btnBillingRecord == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      Button btnRedeem = rootView.findViewById(id);
      if (btnRedeem == null) {
        break missingId;
      }

      // Example: if btn_balance_withdrawal, btn_billing_record and btn_redeem are found but
      // imageView3 is not, the break below happens with id equal to R.id.imageView3, and no later
      // id is searched.
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageview_divider3;
      ImageView imageviewDivider3 = rootView.findViewById(id);
      if (imageviewDivider3 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView211;
      TextView textView211 = rootView.findViewById(id);
      if (textView211 == null) {
        break missingId;
      }

      id = R.id.textView212;
      TextView textView212 = rootView.findViewById(id);
      if (textView212 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView241;
      TextView textView241 = rootView.findViewById(id);
      if (textView241 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView251;
      TextView textView251 = rootView.findViewById(id);
      if (textView251 == null) {
        break missingId;
      }

      id = R.id.tv_c_billing;
      TextView tvCBilling = rootView.findViewById(id);
      if (tvCBilling == null) {
        break missingId;
      }

      id = R.id.tv_c_number;
      TextView tvCNumber = rootView.findViewById(id);
      if (tvCNumber == null) {
        break missingId;
      }

      id = R.id.tv_gold_billing;
      TextView tvGoldBilling = rootView.findViewById(id);
      if (tvGoldBilling == null) {
        break missingId;
      }

      id = R.id.tv_gold_number;
      TextView tvGoldNumber = rootView.findViewById(id);
      if (tvGoldNumber == null) {
        break missingId;
      }

      id = R.id.tv_level_amount;
      TextView tvLevelAmount = rootView.findViewById(id);
      if (tvLevelAmount == null) {
        break missingId;
      }

      id = R.id.tv_level_discount;
      TextView tvLevelDiscount = rootView.findViewById(id);
      if (tvLevelDiscount == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = rootView.findViewById(id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = rootView.findViewById(id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.view_recharge;
      View viewRecharge = rootView.findViewById(id);
      if (viewRecharge == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; another root type fails here with
      // ClassCastException even when every child view was found.
      return new FragmentMyWalletBinding((LinearLayout) rootView, btnBalanceWithdrawal,
          btnBillingRecord, btnRedeem, imageView3, imageView31, imageviewDivider3, textView21,
          textView211, textView212, textView24, textView241, textView25, textView251, tvCBilling,
          tvCNumber, tvGoldBilling, tvGoldNumber, tvLevelAmount, tvLevelDiscount, tvLevelName, view2,
          view21, view3, view31, viewDivider3, viewRecharge);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type will also see missing-view
    // failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
