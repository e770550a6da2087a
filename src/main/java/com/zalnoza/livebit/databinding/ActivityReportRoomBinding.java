/*
 * Binds the views of the report-room layout to typed public fields so callers need no lookups of
 * their own. Either inflate overload inflates the layout and passes its root to bind. bind looks
 * up each of the eleven required views by id in a fixed order, and builds the binding through the
 * private constructor only when every lookup succeeds. The first missing view stops the lookups
 * and becomes a NullPointerException naming its id, and the root itself must be a LinearLayout.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.widget.FlowRadioGroup;
import com.tencent.qcloud.tim.tuikit.live.component.common.CircleImageView;

public final class ActivityReportRoomBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, so callers reach the root only through getRoot, which
   * returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final CircleImageView ivRoomCover;

  @NonNull
  public final FlowRadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * every public field therefore stays non-null for the life of the binding.
   */
  private ActivityReportRoomBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etNotice, @NonNull CircleImageView ivRoomCover,
      @NonNull FlowRadioGroup radioGroup, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView38,
      @NonNull TextView textView39, @NonNull TextView textView42, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNotice = etNotice;
    this.ivRoomCover = ivRoomCover;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.recyclerView = recyclerView;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView42 = textView42;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit its type; attachToRoot stays
    // false so inflate returns the layout's own root rather than the parent, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_report_room, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves the id of the view that failed; the
      // order also picks which id is reported, e.g. with et_notice and tv_room_name both absent,
      // et_notice is named.
      id = R.id.btn_confirm;
      // findViewById searches the root and its descendants; its generic result is cast on
      // assignment, so a view with this id but another type throws ClassCastException instead of
      // breaking out.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_notice;
      EditText etNotice = rootView.findViewById(id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      CircleImageView ivRoomCover = rootView.findViewById(id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      FlowRadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityReportRoomBinding((LinearLayout) rootView, btnConfirm, etNotice,
          ivRoomCover, radioGroup, rb1, rb2, recyclerView, textView38, textView39, textView42,
          tvRoomName);
    }
    // Turns the numeric id into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
