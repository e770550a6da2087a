/*
 * Holds final references to the ConstraintLayout root and the three text views of the
 * dialog_room_bottom_menu layout. The inflate overloads build the tree and call bind, which looks
 * up tv_forbidden, tv_list and tv_wheat_apply in that order. The binding is constructed only when
 * all three exist; otherwise bind throws with the missing ID's name.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class DialogRoomBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvForbidden;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvWheatApply;

  private DialogRoomBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvForbidden, @NonNull TextView tvList, @NonNull TextView tvWheatApply) {
    this.rootView = rootView;
    this.tvForbidden = tvForbidden;
    this.tvList = tvList;
    this.tvWheatApply = tvWheatApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent needs attachToRoot false. Attaching is done
    // separately and fails with NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_room_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomBottomMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup lets the break leave it on the first view not found, which
      // the code after the block names in its exception.
      id = R.id.tv_forbidden;
      TextView tvForbidden = rootView.findViewById(id);
      if (tvForbidden == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_wheat_apply;
      TextView tvWheatApply = rootView.findViewById(id);
      if (tvWheatApply == null) {
        break missingId;
      }

      return new DialogRoomBottomMenuBinding((ConstraintLayout) rootView, tvForbidden, tvList,
          tvWheatApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
