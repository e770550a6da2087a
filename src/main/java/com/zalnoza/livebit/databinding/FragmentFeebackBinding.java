/*
 * Holds typed references to the views of the fragment_feeback layout, so callers avoid repeated
 * lookups. A caller either inflates the layout with one of the inflate methods, which both end in
 * bind, or hands an already inflated root straight to bind. bind looks up each required child by
 * id and throws if any is absent, so a returned binding always has all six child fields set. The
 * root must be a LinearLayout, since bind casts it without checking.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

/**
 * 意见反馈界面布局
 */
public final class FragmentFeebackBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardTakePhoto;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentFeebackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CardView cardTakePhoto, @NonNull EditText etContent, @NonNull ImageView ivTakePhoto,
      @NonNull TextView textView54, @NonNull TextView textView55) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardTakePhoto = cardTakePhoto;
    this.etContent = etContent;
    this.ivTakePhoto = ivTakePhoto;
    this.textView54 = textView54;
    this.textView55 = textView55;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeebackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, then adds the view
    // itself below; the parent is still passed so the root's layout params are built from it. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_feeback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeebackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup fails and the block is
    // left, id names the missing view; lookups run in declaration order and the first absent one
    // wins.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_take_photo;
      CardView cardTakePhoto = rootView.findViewById(id);
      if (cardTakePhoto == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFeebackBinding((LinearLayout) rootView, btnSubmit, cardTakePhoto,
          etContent, ivTakePhoto, textView54, textView55);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
