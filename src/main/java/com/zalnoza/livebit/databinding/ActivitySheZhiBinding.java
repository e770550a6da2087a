/*
 * Binds the views of the she-zhi layout to typed public fields. Either inflate overload inflates
 * the layout and passes the root to bind. bind resolves thirteen views by id in a fixed order and
 * constructs the binding only when every one is present. The first absent id ends the lookups and
 * is reported by name in a NullPointerException, and the root must be a LinearLayout for the final
 * cast to succeed.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.widget.CommonListItemTile;

public final class ActivitySheZhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so this lookup can fail only when the id is absent; no type mismatch can
   * occur here.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * CommonListItemTile comes from the app's own widget package; this and the next three fields
   * each require their id to resolve to that type.
   */
  @NonNull
  public final CommonListItemTile listItemAddress;

  @NonNull
  public final CommonListItemTile listItemAge;

  @NonNull
  public final CommonListItemTile listItemSex;

  @NonNull
  public final CommonListItemTile listItemZxzt;

  @NonNull
  public final RelativeLayout rlSelectAvatar;

  /**
   * This is androidx.appcompat.widget.Toolbar; a platform android.widget.Toolbar with this id
   * would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind after every view has been found, so none of the final
   * public fields is ever null.
   */
  private ActivitySheZhiBinding(@NonNull LinearLayout rootView, @NonNull View bar,
      @NonNull Button btnSave, @NonNull EditText etNickname, @NonNull ImageView icArrow,
      @NonNull ImageView icEdit, @NonNull ImageView ivAvatar,
      @NonNull CommonListItemTile listItemAddress, @NonNull CommonListItemTile listItemAge,
      @NonNull CommonListItemTile listItemSex, @NonNull CommonListItemTile listItemZxzt,
      @NonNull RelativeLayout rlSelectAvatar, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnSave = btnSave;
    this.etNickname = etNickname;
    this.icArrow = icArrow;
    this.icEdit = icEdit;
    this.ivAvatar = ivAvatar;
    this.listItemAddress = listItemAddress;
    this.listItemAge = listItemAge;
    this.listItemSex = listItemSex;
    this.listItemZxzt = listItemZxzt;
    this.rlSelectAvatar = rlSelectAvatar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivitySheZhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySheZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate hands back the layout's root, which bind
    // needs; a true value would return the parent instead.
    View root = inflater.inflate(R.layout.activity_she_zhi, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // The same bind path serves both attached and detached roots, because it searches only the
    // root's own subtree.
    return bind(root);
  }

  @NonNull
  public static ActivitySheZhiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so a break exits with the id that failed. Because
      // the lookups run in this order, a layout lacking both bar and tv_title reports bar.
      id = R.id.bar;
      // findViewById returns null for an absent id, which sends control past the block to the
      // error path.
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = rootView.findViewById(id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView icEdit = rootView.findViewById(id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.list_item_address;
      CommonListItemTile listItemAddress = rootView.findViewById(id);
      if (listItemAddress == null) {
        break missingId;
      }

      id = R.id.list_item_age;
      CommonListItemTile listItemAge = rootView.findViewById(id);
      if (listItemAge == null) {
        break missingId;
      }

      id = R.id.list_item_sex;
      CommonListItemTile listItemSex = rootView.findViewById(id);
      if (listItemSex == null) {
        break missingId;
      }

      id = R.id.list_item_zxzt;
      CommonListItemTile listItemZxzt = rootView.findViewById(id);
      if (listItemZxzt == null) {
        break missingId;
      }

      id = R.id.rl_select_avatar;
      RelativeLayout rlSelectAvatar = rootView.findViewById(id);
      if (rlSelectAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Like every typed lookup here, the generic result is cast on assignment, so a view of the
      // wrong type throws ClassCastException rather than the missing-view error.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several parameters share a
      // type, for instance the four list-item tiles and the three image views, so a swap would
      // still compile but wire fields to the wrong views.
      return new ActivitySheZhiBinding((LinearLayout) rootView, bar, btnSave, etNickname, icArrow,
          icEdit, ivAvatar, listItemAddress, listItemAge, listItemSex, listItemZxzt,
          rlSelectAvatar, toolbar, tvTitle);
    }
    // The numeric id is turned into a readable resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
