/*
 * Gives typed access to the views of the activity_live_room_audience layout, whose root is a
 * ConstraintLayout. bind, reached directly or through either inflate overload, casts the root and
 * then resolves four children by id. The first one absent stops the sequence and is named in a
 * NullPointerException; otherwise all are passed to the private constructor.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget.LiveVideoManagerLayout;

public final class ActivityLiveRoomAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView, taken from the root itself rather than looked up.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FragmentContainerView fcvTopBar;

  @NonNull
  public final FragmentContainerView fragmentBottom;

  @NonNull
  public final LiveVideoManagerLayout llVideoView;

  @NonNull
  public final TextView stateTips;

  private ActivityLiveRoomAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FragmentContainerView fcvTopBar,
      @NonNull FragmentContainerView fragmentBottom,
      @NonNull LiveVideoManagerLayout llVideoView, @NonNull TextView stateTips) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.fcvTopBar = fcvTopBar;
    this.fragmentBottom = fragmentBottom;
    this.llVideoView = llVideoView;
    this.stateTips = stateTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it when asked, so bind always gets the
    // layout root, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_live_room_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomAudienceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the four lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

      id = R.id.ll_video_view;
      // The lookup result is cast to LiveVideoManagerLayout, so another view class under
      // ll_video_view throws ClassCastException instead of being reported missing.
      LiveVideoManagerLayout llVideoView = rootView.findViewById(id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.state_tips;
      TextView stateTips = rootView.findViewById(id);
      if (stateTips == null) {
        break missingId;
      }

      return new ActivityLiveRoomAudienceBinding((ConstraintLayout) rootView, clRoot, fcvTopBar,
          fragmentBottom, llVideoView, stateTips);
    }
    // Example: if fragment_bottom is absent, the break leaves id at R.id.fragment_bottom and the
    // message ends in id/fragment_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
