/*
 * Binds the fragment_not_disturb_mode layout to two SwitchMaterial fields and one
 * CommonListItemTile field under a LinearLayout root. The inflate methods create the view tree and
 * hand it to bind. bind looks up the three ids in order and throws a NullPointerException naming
 * the first one it cannot find, so a returned binding has all three views set.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.widget.CommonListItemTile;

public final class FragmentNotDisturbModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial checkboxShock;

  @NonNull
  public final SwitchMaterial checkboxSound;

  @NonNull
  public final CommonListItemTile listItemNotification;

  private FragmentNotDisturbModeBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial checkboxShock, @NonNull SwitchMaterial checkboxSound,
      @NonNull CommonListItemTile listItemNotification) {
    this.rootView = rootView;
    this.checkboxShock = checkboxShock;
    this.checkboxSound = checkboxSound;
    this.listItemNotification = listItemNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotDisturbModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotDisturbModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the attach step below is explicit; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_not_disturb_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotDisturbModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // If checkbox_shock is found but checkbox_sound is not, the break leaves id as
    // R.id.checkbox_sound, and the lookup for list_item_notification never runs.
    missingId: {
      id = R.id.checkbox_shock;
      SwitchMaterial checkboxShock = rootView.findViewById(id);
      if (checkboxShock == null) {
        break missingId;
      }

      id = R.id.checkbox_sound;
      SwitchMaterial checkboxSound = rootView.findViewById(id);
      if (checkboxSound == null) {
        break missingId;
      }

      id = R.id.list_item_notification;
      // The assignment to a CommonListItemTile local casts findViewById's generic result, so a
      // view with this id of another class fails here with ClassCastException.
      CommonListItemTile listItemNotification = rootView.findViewById(id);
      if (listItemNotification == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; the three children were all checked for
      // null above.
      return new FragmentNotDisturbModeBinding((LinearLayout) rootView, checkboxShock,
          checkboxSound, listItemNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
