/*
 * Binds the fragment_user_info layout to typed fields. Its root is a LinearLayout with twelve
 * required children, including a Toolbar, an EditText, CommonListItemTile rows and a
 * RelativeLayout. Callers either inflate through one of the two inflate methods or wrap an
 * existing view with bind. bind looks the children up in field order and throws a
 * NullPointerException naming the first missing ID, so it never returns a partly filled binding.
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

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * This is the androidx.appcompat Toolbar, so the layout must use that class; a platform
   * android.widget.Toolbar under this ID would make the assignment in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all twelve views were found, so every field is non-null.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etNickname, @NonNull ImageView icArrow, @NonNull ImageView icEdit,
      @NonNull ImageView ivAvatar, @NonNull CommonListItemTile listItemAddress,
      @NonNull CommonListItemTile listItemAge, @NonNull CommonListItemTile listItemSex,
      @NonNull CommonListItemTile listItemZxzt, @NonNull RelativeLayout rlSelectAvatar,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; because attachToRoot is false, the inflater
    // never adds the view itself.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result goes into a typed local. A view whose class does not match, such as a
   * plain View under et_nickname, therefore fails with ClassCastException rather than reaching the
   * null check.
   */
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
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
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast requires a LinearLayout.
      return new FragmentUserInfoBinding((LinearLayout) rootView, btnSave, etNickname, icArrow,
          icEdit, ivAvatar, listItemAddress, listItemAge, listItemSex, listItemZxzt, rlSelectAvatar,
          toolbar, tvTitle);
    }
    // Converts the failing ID, still held in id, into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
