/*
 * Holds typed references to the views of the fragment_verified layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * twenty-four views by id in a fixed order and only then calls the private constructor, so in any
 * instance every public field is set once and is non-null. If a view is missing, bind stops at the
 * first absent id and throws a NullPointerException that names it, rather than returning a partly
 * filled binding.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalnoza.livebit.R;

public final class FragmentVerifiedBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. It is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAuthentication;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final MaterialCardView cardFront;

  @NonNull
  public final MaterialCardView cardReverse;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivReserve;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final View view18;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null. The constructor itself copies the references without any checks.
   */
  private FragmentVerifiedBinding(@NonNull LinearLayout rootView, @NonNull Button btnAuthentication,
      @NonNull Button btnGetCode, @NonNull MaterialCardView cardFront,
      @NonNull MaterialCardView cardReverse, @NonNull EditText etIdNumber,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etVerifyCode,
      @NonNull ImageButton imageButton, @NonNull ImageView ivFront, @NonNull ImageView ivReserve,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView textView18,
      @NonNull TextView textView27, @NonNull TextView textView29, @NonNull TextView textView43,
      @NonNull TextView textView44, @NonNull TextView textView45, @NonNull TextView textView46,
      @NonNull TextView textView47, @NonNull View view18, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.btnAuthentication = btnAuthentication;
    this.btnGetCode = btnGetCode;
    this.cardFront = cardFront;
    this.cardReverse = cardReverse;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.imageButton = imageButton;
    this.ivFront = ivFront;
    this.ivReserve = ivReserve;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView18 = textView18;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.view18 = view18;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root is inflated detached, so layout parameters declared on the
   * root element are not resolved against any container, and the caller must add the root to a
   * container itself.
   */
  @NonNull
  public static FragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout parameters for the root,
    // while the explicit addView below decides attachment. With attachToParent true the parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifiedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block is left by break only when a lookup returns null, which skips the return
    // and falls through to the error path. If all lookups succeed, the method returns from inside
    // the block.
    missingId: {
      id = R.id.btn_authentication;
      // findViewById searches rootView and all its descendants, so a view nested at any depth is
      // found. The order of these lookups decides which id is reported when several are missing.
      Button btnAuthentication = rootView.findViewById(id);
      if (btnAuthentication == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      Button btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.card_front;
      MaterialCardView cardFront = rootView.findViewById(id);
      if (cardFront == null) {
        break missingId;
      }

      id = R.id.card_reverse;
      MaterialCardView cardReverse = rootView.findViewById(id);
      if (cardReverse == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText etIdNumber = rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // For example, if et_phone is absent but all earlier views exist, id holds R.id.et_phone at
      // the break and the exception names it. The views after it are never looked up.
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = rootView.findViewById(id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_reserve;
      ImageView ivReserve = rootView.findViewById(id);
      if (ivReserve == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // The cast runs only after all twenty-four lookups succeed. A layout whose root is not a
      // LinearLayout therefore fails here with a ClassCastException, not with the missing-view
      // error.
      return new FragmentVerifiedBinding((LinearLayout) rootView, btnAuthentication, btnGetCode,
          cardFront, cardReverse, etIdNumber, etName, etPhone, etVerifyCode, imageButton, ivFront,
          ivReserve, textView11, textView13, textView18, textView27, textView29, textView43,
          textView44, textView45, textView46, textView47, view18, view8, view9);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, such as one
    // ending in id/et_phone, so the message stays readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
