/*
 * Gives typed access to the views of the activity_live_voice_anchor layout, whose root is a
 * ConstraintLayout. It has the same shape as the room anchor binding, with one more required
 * child, fragment_center. The inflate overloads produce the tree and call bind, which casts the
 * root and then checks nine children in order. It throws a NullPointerException naming the first
 * id not found; only when all nine exist does it build the object, whose fields are then fixed.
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

public final class ActivityLiveVoiceAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CountDownTimerView countdownTimerView;

  @NonNull
  public final FragmentContainerView fcvTopBar;

  @NonNull
  public final FragmentContainerView fragmentBottom;

  /**
   * One of three FragmentContainerView slots, along with fcvTopBar and fragmentBottom; all three
   * must be present for bind to succeed.
   */
  @NonNull
  public final FragmentContainerView fragmentCenter;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final Group groupAfterLive;

  @NonNull
  public final TextView stateTips;

  @NonNull
  public final TXCloudVideoView videoViewAnchor;

  private ActivityLiveVoiceAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CountDownTimerView countdownTimerView,
      @NonNull FragmentContainerView fcvTopBar, @NonNull FragmentContainerView fragmentBottom,
      @NonNull FragmentContainerView fragmentCenter, @NonNull Guideline glHorizontal,
      @NonNull Guideline glVertical, @NonNull Group groupAfterLive, @NonNull TextView stateTips,
      @NonNull TXCloudVideoView videoViewAnchor) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.countdownTimerView = countdownTimerView;
    this.fcvTopBar = fcvTopBar;
    this.fragmentBottom = fragmentBottom;
    this.fragmentCenter = fragmentCenter;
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
  public static ActivityLiveVoiceAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVoiceAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root itself; attachment
    // happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_voice_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVoiceAnchorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException even if
      // children are missing too.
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

      // Lookups run in declaration order, so when several children are absent the earliest is
      // reported; for example, with fragment_center and state_tips both missing, fragment_center
      // is named.
      id = R.id.fragment_center;
      FragmentContainerView fragmentCenter = rootView.findViewById(id);
      if (fragmentCenter == null) {
        break missingId;
      }

      id = R.id.gl_horizontal;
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

      // rootView is passed twice, once as the root and once as clRoot, so getRoot() and clRoot
      // return the same view.
      return new ActivityLiveVoiceAnchorBinding((ConstraintLayout) rootView, clRoot,
          countdownTimerView, fcvTopBar, fragmentBottom, fragmentCenter, glHorizontal, glVertical,
          groupAfterLive, stateTips, videoViewAnchor);
    }
    // Only reached through a break; getResourceName maps id to a package:type/entry string, such
    // as one ending in id/video_view_anchor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
