/*
 * Turns the room-creation layout into one object whose fields give direct access to its cover and
 * background images, name and notice inputs, the radio group with its two buttons, and the confirm
 * button. Inflating always ends in bind, which looks up the eight children in a fixed order and
 * fails on the first that is missing. A caller that already holds the view tree can call bind
 * directly; the root must be a LinearLayout or the cast throws.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

/**
 * Holds the views of R.layout.fragment_create_room: cover, background, room name, notice, room
 * type and confirm button.
 */
public final class FragmentCreateRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbChat;

  @NonNull
  public final RadioButton rbLive;

  private FragmentCreateRoomBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etNotice, @NonNull EditText etRoomName, @NonNull ImageView ivBackground,
      @NonNull ImageView ivCover, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbChat,
      @NonNull RadioButton rbLive) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNotice = etNotice;
    this.etRoomName = etRoomName;
    this.ivBackground = ivBackground;
    this.ivCover = ivCover;
    this.radioGroup = radioGroup;
    this.rbChat = rbChat;
    this.rbLive = rbLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRoomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is updated
    // before each findViewById, so after a break it still names the view that was not found, e.g.
    // a layout without et_room_name fails with that id after btn_confirm and et_notice were found.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_notice;
      EditText etNotice = rootView.findViewById(id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.et_room_name;
      EditText etRoomName = rootView.findViewById(id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_chat;
      RadioButton rbChat = rootView.findViewById(id);
      if (rbChat == null) {
        break missingId;
      }

      id = R.id.rb_live;
      RadioButton rbLive = rootView.findViewById(id);
      if (rbLive == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, so every field of the result is
      // non-null; findViewById searches the whole tree below the root, so the children need not be
      // direct ones.
      return new FragmentCreateRoomBinding((LinearLayout) rootView, btnConfirm, etNotice, etRoomName,
          ivBackground, ivCover, radioGroup, rbChat, rbLive);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
