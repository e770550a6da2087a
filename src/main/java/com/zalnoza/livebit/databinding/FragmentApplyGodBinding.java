/*
 * Binds eight views of R.layout.fragment_apply_god to final fields: a Button, a CheckBox, a
 * ChipGroup, an EditText, a ConstraintLayout Group, two ImageViews and a TextView. inflate builds
 * the tree and passes its root to bind. bind looks up the eight ids in a fixed order and either
 * constructs the binding or throws, naming the first id it cannot find. The binding holds only
 * references captured at construction and adds no behaviour to the views.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds the views of R.layout.fragment_apply_god: the god type chips, life photo, remarks,
 * agreement box and apply button.
 */
public final class FragmentApplyGodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final EditText etRemarks;

  /**
   * A ConstraintLayout Group is a helper rather than a visible view; changing its visibility
   * changes the visibility of the views it references.
   */
  @NonNull
  public final Group groupCertification;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivSelectPhoto;

  @NonNull
  public final TextView tvCertificate;

  /**
   * Private; bind calls it only after all eight lookups returned non-null.
   */
  private FragmentApplyGodBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull CheckBox checkBox, @NonNull ChipGroup chipGroup, @NonNull EditText etRemarks,
      @NonNull Group groupCertification, @NonNull ImageView ivFront,
      @NonNull ImageView ivSelectPhoto, @NonNull TextView tvCertificate) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.checkBox = checkBox;
    this.chipGroup = chipGroup;
    this.etRemarks = etRemarks;
    this.groupCertification = groupCertification;
    this.ivFront = ivFront;
    this.ivSelectPhoto = ivSelectPhoto;
    this.tvCertificate = tvCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyGodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_* attributes become layout params. Attachment is
    // done separately so the return value is the root.
    View root = inflater.inflate(R.layout.fragment_apply_god, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyGodBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips every remaining lookup and the return, leaving id as the
    // missing view's id.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.group_certification;
      // If the layout declared this id on a view that is not a Group, the generic findViewById
      // assignment throws ClassCastException rather than breaking out.
      Group groupCertification = rootView.findViewById(id);
      if (groupCertification == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = rootView.findViewById(id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_select_photo;
      ImageView ivSelectPhoto = rootView.findViewById(id);
      if (ivSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = rootView.findViewById(id);
      if (tvCertificate == null) {
        break missingId;
      }

      return new FragmentApplyGodBinding((LinearLayout) rootView, btnApply, checkBox, chipGroup,
          etRemarks, groupCertification, ivFront, ivSelectPhoto, tvCertificate);
    }
    // Example: with the first seven views present but no tv_certificate, id is R.id.tv_certificate
    // and the exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
