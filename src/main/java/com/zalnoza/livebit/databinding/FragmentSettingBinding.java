/*
 * Wraps the fragment_setting layout, whose root is a LinearLayout, so code can reach its sixteen
 * child views as typed final fields instead of repeated lookups. Callers start from either inflate
 * overload, which inflates the layout and hands the root to bind, or they call bind on a view that
 * is already inflated. bind resolves each child by ID in a fixed order and builds the binding only
 * when all of them are present. The first absent child stops it with a NullPointerException that
 * names the child's resource.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.widget.CommonListItemSwich;
import com.zalnoza.livebit.widget.CommonListItemTile;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot, so the ViewBinding contract
   * always yields the view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnQhsf;

  @NonNull
  public final CommonListItemTile listGywm;

  @NonNull
  public final CommonListItemTile listItemCache;

  @NonNull
  public final CommonListItemTile listItemCheckUpgrade;

  /**
   * Only this field and listItemDwqc have the CommonListItemSwich type; every other list field is
   * a CommonListItemTile, so the layout must use matching classes for these IDs or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonListItemSwich listItemCypb;

  @NonNull
  public final CommonListItemSwich listItemDwqc;

  @NonNull
  public final CommonListItemTile listItemHmd;

  @NonNull
  public final CommonListItemTile listItemJyzt;

  @NonNull
  public final CommonListItemTile listItemNotDisturb;

  @NonNull
  public final CommonListItemTile listItemPrivacy;

  @NonNull
  public final CommonListItemTile listItemRemoveAccount;

  @NonNull
  public final CommonListItemTile listItemShenhe;

  @NonNull
  public final CommonListItemTile listItemUpdatePhone;

  @NonNull
  public final CommonListItemTile listItemUpdatePwd;

  @NonNull
  public final CommonListItemTile listItemUserAgreement;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores the references.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnQhsf, @NonNull CommonListItemTile listGywm,
      @NonNull CommonListItemTile listItemCache, @NonNull CommonListItemTile listItemCheckUpgrade,
      @NonNull CommonListItemSwich listItemCypb, @NonNull CommonListItemSwich listItemDwqc,
      @NonNull CommonListItemTile listItemHmd, @NonNull CommonListItemTile listItemJyzt,
      @NonNull CommonListItemTile listItemNotDisturb, @NonNull CommonListItemTile listItemPrivacy,
      @NonNull CommonListItemTile listItemRemoveAccount,
      @NonNull CommonListItemTile listItemShenhe, @NonNull CommonListItemTile listItemUpdatePhone,
      @NonNull CommonListItemTile listItemUpdatePwd,
      @NonNull CommonListItemTile listItemUserAgreement) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnQhsf = btnQhsf;
    this.listGywm = listGywm;
    this.listItemCache = listItemCache;
    this.listItemCheckUpgrade = listItemCheckUpgrade;
    this.listItemCypb = listItemCypb;
    this.listItemDwqc = listItemDwqc;
    this.listItemHmd = listItemHmd;
    this.listItemJyzt = listItemJyzt;
    this.listItemNotDisturb = listItemNotDisturb;
    this.listItemPrivacy = listItemPrivacy;
    this.listItemRemoveAccount = listItemRemoveAccount;
    this.listItemShenhe = listItemShenhe;
    this.listItemUpdatePhone = listItemUpdatePhone;
    this.listItemUpdatePwd = listItemUpdatePwd;
    this.listItemUserAgreement = listItemUserAgreement;
  }

  /**
   * Returns the same LinearLayout that bind received, which a fragment can use as its content
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent without adding the view; any attachment happens in the check that follows.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with findViewById in field order, and keeps the current ID in id
   * so the code after the labeled block can name whichever lookup failed. For example, if the
   * layout lacks list_item_cache, the first three lookups succeed and the fourth returns null. The
   * break then leaves id equal to R.id.list_item_cache, and the thrown message ends with that
   * resource's full name.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_qhsf;
      Button btnQhsf = rootView.findViewById(id);
      if (btnQhsf == null) {
        break missingId;
      }

      id = R.id.list_gywm;
      CommonListItemTile listGywm = rootView.findViewById(id);
      if (listGywm == null) {
        break missingId;
      }

      id = R.id.list_item_cache;
      CommonListItemTile listItemCache = rootView.findViewById(id);
      if (listItemCache == null) {
        break missingId;
      }

      id = R.id.list_item_check_upgrade;
      CommonListItemTile listItemCheckUpgrade = rootView.findViewById(id);
      if (listItemCheckUpgrade == null) {
        break missingId;
      }

      id = R.id.list_item_cypb;
      CommonListItemSwich listItemCypb = rootView.findViewById(id);
      if (listItemCypb == null) {
        break missingId;
      }

      id = R.id.list_item_dwqc;
      CommonListItemSwich listItemDwqc = rootView.findViewById(id);
      if (listItemDwqc == null) {
        break missingId;
      }

      id = R.id.list_item_hmd;
      CommonListItemTile listItemHmd = rootView.findViewById(id);
      if (listItemHmd == null) {
        break missingId;
      }

      id = R.id.list_item_jyzt;
      CommonListItemTile listItemJyzt = rootView.findViewById(id);
      if (listItemJyzt == null) {
        break missingId;
      }

      id = R.id.list_item_not_disturb;
      CommonListItemTile listItemNotDisturb = rootView.findViewById(id);
      if (listItemNotDisturb == null) {
        break missingId;
      }

      id = R.id.list_item_privacy;
      CommonListItemTile listItemPrivacy = rootView.findViewById(id);
      if (listItemPrivacy == null) {
        break missingId;
      }

      id = R.id.list_item_remove_account;
      CommonListItemTile listItemRemoveAccount = rootView.findViewById(id);
      if (listItemRemoveAccount == null) {
        break missingId;
      }

      id = R.id.list_item_shenhe;
      CommonListItemTile listItemShenhe = rootView.findViewById(id);
      if (listItemShenhe == null) {
        break missingId;
      }

      id = R.id.list_item_update_phone;
      CommonListItemTile listItemUpdatePhone = rootView.findViewById(id);
      if (listItemUpdatePhone == null) {
        break missingId;
      }

      id = R.id.list_item_update_pwd;
      CommonListItemTile listItemUpdatePwd = rootView.findViewById(id);
      if (listItemUpdatePwd == null) {
        break missingId;
      }

      id = R.id.list_item_user_agreement;
      CommonListItemTile listItemUserAgreement = rootView.findViewById(id);
      if (listItemUserAgreement == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, btnLogout, btnQhsf, listGywm,
          listItemCache, listItemCheckUpgrade, listItemCypb, listItemDwqc, listItemHmd, listItemJyzt,
          listItemNotDisturb, listItemPrivacy, listItemRemoveAccount, listItemShenhe,
          listItemUpdatePhone, listItemUpdatePwd, listItemUserAgreement);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
