/*
 * Binds the views of the dialog_live_room_publish_detail layout to final typed fields: a cancel
 * text view, a vertical guideline, three pairs of text views each with a matching Tips view, and a
 * title. Creation goes from inflate to bind to the private constructor. bind resolves each ID
 * under the root in a fixed order and stops at the first one absent, so a constructed instance has
 * all nine references set and never changes them.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class DialogLiveRoomPublishDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAnchorCancel;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing; it is bound like any
   * other view and must still be present in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final TextView tvAdmires;

  @NonNull
  public final TextView tvAdmiresTips;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvMembersTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvTitle;

  private DialogLiveRoomPublishDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAnchorCancel, @NonNull Guideline glVertical, @NonNull TextView tvAdmires,
      @NonNull TextView tvAdmiresTips, @NonNull TextView tvMembers, @NonNull TextView tvMembersTips,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAnchorCancel = btnAnchorCancel;
    this.glVertical = glVertical;
    this.tvAdmires = tvAdmires;
    this.tvAdmiresTips = tvAdmiresTips;
    this.tvMembers = tvMembers;
    this.tvMembersTips = tvMembersTips;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root then has no parent-generated layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root, not parent.
    // When attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_room_publish_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomPublishDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, and when a lookup returns null the break carries that
      // id out of the block. The thrown message therefore names the exact view that is missing,
      // for example tv_members when both admires views were found.
      id = R.id.btn_anchor_cancel;
      TextView btnAnchorCancel = rootView.findViewById(id);
      if (btnAnchorCancel == null) {
        break missingId;
      }

      id = R.id.gl_vertical;
      Guideline glVertical = rootView.findViewById(id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.tv_admires;
      TextView tvAdmires = rootView.findViewById(id);
      if (tvAdmires == null) {
        break missingId;
      }

      id = R.id.tv_admires_tips;
      TextView tvAdmiresTips = rootView.findViewById(id);
      if (tvAdmiresTips == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView tvMembers = rootView.findViewById(id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tv_members_tips;
      TextView tvMembersTips = rootView.findViewById(id);
      if (tvMembersTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = rootView.findViewById(id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast fails with ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogLiveRoomPublishDetailBinding((ConstraintLayout) rootView, btnAnchorCancel,
          glVertical, tvAdmires, tvAdmiresTips, tvMembers, tvMembersTips, tvTime, tvTimeTips,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
