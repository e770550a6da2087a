/*
 * Gives typed access to the root LinearLayout and the three text views of the
 * dialog_notification_disturb layout. Callers inflate or pass an existing view to bind, which
 * finds the three IDs in order and constructs the binding only if all are present; otherwise it
 * throws, naming the first one missing.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class DialogNotificationDisturbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotAccept;

  private DialogNotificationDisturbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccept, @NonNull TextView tvCancel, @NonNull TextView tvNotAccept) {
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvCancel = tvCancel;
    this.tvNotAccept = tvNotAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the inflated root even when attachToParent is true, because attaching happens
    // through addView rather than the inflater; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationDisturbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_not_accept;
      TextView tvNotAccept = rootView.findViewById(id);
      if (tvNotAccept == null) {
        break missingId;
      }

      return new DialogNotificationDisturbBinding((LinearLayout) rootView, tvAccept, tvCancel,
          tvNotAccept);
    }
    // Reached only via a break, with id holding the ID whose lookup returned null; getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
