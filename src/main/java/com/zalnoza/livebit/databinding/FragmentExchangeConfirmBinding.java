/*
 * Gives typed access to the views of the exchange confirmation screen: a product thumbnail with
 * name, description, price, unit price, number, amount and total texts, the name and phone inputs
 * and the submit button. Both inflate overloads create the tree from the layout and pass it to
 * bind, which resolves all eleven children by id before calling the private constructor. The
 * object holds nothing beyond these final references, so a second bind on the same root yields a
 * new object pointing at the same views.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

/**
 * Holds the views of R.layout.fragment_exchange_confirm: the product summary, the receiver inputs
 * and the submit button.
 */
public final class FragmentExchangeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Stores each reference once; the fields are final and public, so callers read them directly and
   * can never swap a view.
   */
  private FragmentExchangeConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvAmount, @NonNull TextView tvDes, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvTotal,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivThumbnail = ivThumbnail;
    this.tvAmount = tvAmount;
    this.tvDes = tvDes;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvTotal = tvTotal;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation and attaching as separate
    // steps; the parent still lets the root pick up layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_exchange_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the views are listed below, and id always holds the id of the
    // current lookup, so the first missing view decides the message even if several are absent.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The root is cast without a check, so bind on a root that is not a LinearLayout throws
      // ClassCastException even when every child is present.
      return new FragmentExchangeConfirmBinding((LinearLayout) rootView, btnSubmit, etName, etPhone,
          ivThumbnail, tvAmount, tvDes, tvNumber, tvPrice, tvProductName, tvTotal, tvUnitPrice);
    }
    // No partly filled binding is ever returned; the message ends with the entry name, such as
    // tv_total when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
