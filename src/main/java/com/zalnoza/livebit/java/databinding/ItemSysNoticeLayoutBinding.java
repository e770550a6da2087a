/*
 * Binds the item_sys_notice_layout layout, a LinearLayout root holding a date text, an inner
 * content LinearLayout, a notice content text and a notice name text, to typed fields. The inflate
 * overloads inflate the layout and hand it to bind. bind searches the four child IDs in order and
 * throws on the first one not found, so every field of a built instance is non-null.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

public final class ItemSysNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final TextView notifyContentTV;

  @NonNull
  public final TextView notifyNameTV;

  private ItemSysNoticeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTV,
      @NonNull LinearLayout llContentView, @NonNull TextView notifyContentTV,
      @NonNull TextView notifyNameTV) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.llContentView = llContentView;
    this.notifyContentTV = notifyContentTV;
    this.notifyNameTV = notifyNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. addView below attaches the root and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_sys_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTV;
      TextView dateTV = (TextView) rootView.findViewById(id);
      if (dateTV == null) {
        break missingId;
      }

      // llContentView is a child found by ID, not the root, so a layout without ll_content_view
      // fails here with a message naming that ID.
      id = R.id.ll_content_view;
      LinearLayout llContentView = (LinearLayout) rootView.findViewById(id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.notifyContentTV;
      TextView notifyContentTV = (TextView) rootView.findViewById(id);
      if (notifyContentTV == null) {
        break missingId;
      }

      id = R.id.notifyNameTV;
      TextView notifyNameTV = (TextView) rootView.findViewById(id);
      if (notifyNameTV == null) {
        break missingId;
      }

      return new ItemSysNoticeLayoutBinding((LinearLayout) rootView, dateTV, llContentView,
          notifyContentTV, notifyNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
