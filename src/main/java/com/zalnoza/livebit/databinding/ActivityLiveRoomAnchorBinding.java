/*
 * Gives typed access to the views of the activity_live_room_anchor layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and hand it to bind, which casts the root
 * and then looks up eight children by id in a fixed order. The first one not found ends the
 * lookups and is named in a NullPointerException; otherwise all are stored through the private
 * constructor.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.tencent.qcloud.tim.tuikit.live.component.countdown.CountDownTimerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityLiveRoomAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind takes it from the root itself, not from a lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CountDownTimerView countdownTimerView;

  @NonNull
  public final FragmentContainerView fcvTopBar;

  @NonNull
  public final FragmentContainerView fragmentBottom;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final Guideline glVertical;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references together
   * rather than being drawn itself.
   */
  @NonNull
  public final Group groupAfterLive;

  @NonNull
  public final TextView stateTips;

  @NonNull
  public final TXCloudVideoView videoViewAnchor;

  private ActivityLiveRoomAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CountDownTimerView countdownTimerView,
      @NonNull FragmentContainerView fcvTopBar, @NonNull FragmentContainerView fragmentBottom,
      @NonNull Guideline glHorizontal, @NonNull Guideline glVertical, @NonNull Group groupAfterLive,
      @NonNull TextView stateTips, @NonNull TXCloudVideoView videoViewAnchor) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.countdownTimerView = countdownTimerView;
    this.fcvTopBar = fcvTopBar;
    this.fragmentBottom = fragmentBottom;
    this.glHorizontal = glHorizontal;
    this.glVertical = glVertical;
    this.groupAfterLive = groupAfterLive;
    this.stateTips = stateTips;
    this.videoViewAnchor = videoViewAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root; with
    // attachToParent true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_live_room_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomAnchorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are also absent.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.countdown_timer_view;
      CountDownTimerView countdownTimerView = rootView.findViewById(id);
      if (countdownTimerView == null) {
        break missingId;
      }

      id = R.id.fcv_top_bar;
      FragmentContainerView fcvTopBar = rootView.findViewById(id);
      if (fcvTopBar == null) {
        break missingId;
      }

      id = R.id.fragment_bottom;
      FragmentContainerView fragmentBottom = rootView.findViewById(id);
      if (fragmentBottom == null) {
        break missingId;
      }

      id = R.id.gl_horizontal;
      // Guidelines and the Group are Views too, so findViewById finds them like any other child
      // and they are required in the same way.
      Guideline glHorizontal = rootView.findViewById(id);
      if (glHorizontal == null) {
        break missingId;
      }

      id = R.id.gl_vertical;
      Guideline glVertical = rootView.findViewById(id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.group_after_live;
      Group groupAfterLive = rootView.findViewById(id);
      if (groupAfterLive == null) {
        break missingId;
      }

      id = R.id.state_tips;
      TextView stateTips = rootView.findViewById(id);
      if (stateTips == null) {
        break missingId;
      }

      id = R.id.video_view_anchor;
      TXCloudVideoView videoViewAnchor = rootView.findViewById(id);
      if (videoViewAnchor == null) {
        break missingId;
      }

      return new ActivityLiveRoomAnchorBinding((ConstraintLayout) rootView, clRoot,
          countdownTimerView, fcvTopBar, fragmentBottom, glHorizontal, glVertical, groupAfterLive,
          stateTips, videoViewAnchor);
    }
    // Reached only through a break, with id holding the failed lookup; for example, a layout
    // lacking state_tips yields a message ending in id/state_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
