/*
 * Gives typed access to the views of the activity_live_voice_audience layout, whose root is a
 * ConstraintLayout. bind, reached directly or through the inflate overloads, looks up bttc, then
 * casts the root as clRoot, then looks up seven more children. The first absent id is named in a
 * NullPointerException, and only a complete set reaches the private constructor.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget.LiveVideoManagerLayout;

public final class ActivityLiveVoiceAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bttc;

  /**
   * Same object as the private rootView, taken by casting the root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FragmentContainerView fcvTopBar;

  @NonNull
  public final FragmentContainerView fragmentBottom;

  @NonNull
  public final FragmentContainerView fragmentCenter;

  /**
   * Held as a RelativeLayout; a view of another class under ll_nzb makes bind throw
   * ClassCastException rather than report it missing.
   */
  @NonNull
  public final RelativeLayout llNzb;

  @NonNull
  public final LiveVideoManagerLayout llVideoView;

  @NonNull
  public final TextView stateTips;

  @NonNull
  public final TextView tvTitle;

  private ActivityLiveVoiceAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bttc, @NonNull ConstraintLayout clRoot,
      @NonNull FragmentContainerView fcvTopBar, @NonNull FragmentContainerView fragmentBottom,
      @NonNull FragmentContainerView fragmentCenter, @NonNull RelativeLayout llNzb,
      @NonNull LiveVideoManagerLayout llVideoView, @NonNull TextView stateTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bttc = bttc;
    this.clRoot = clRoot;
    this.fcvTopBar = fcvTopBar;
    this.fragmentBottom = fragmentBottom;
    this.fragmentCenter = fragmentCenter;
    this.llNzb = llNzb;
    this.llVideoView = llVideoView;
    this.stateTips = stateTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVoiceAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVoiceAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; the addView below attaches it when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_live_voice_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVoiceAudienceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // bttc is checked before the root cast, so a layout lacking bttc throws the missing-view
      // NullPointerException even if its root is not a ConstraintLayout.
      id = R.id.bttc;
      LinearLayout bttc = rootView.findViewById(id);
      if (bttc == null) {
        break missingId;
      }

      // Reached only once bttc exists; a non-ConstraintLayout root throws ClassCastException here,
      // before the remaining seven lookups.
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

      id = R.id.fragment_center;
      FragmentContainerView fragmentCenter = rootView.findViewById(id);
      if (fragmentCenter == null) {
        break missingId;
      }

      id = R.id.ll_nzb;
      RelativeLayout llNzb = rootView.findViewById(id);
      if (llNzb == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      LiveVideoManagerLayout llVideoView = rootView.findViewById(id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.state_tips;
      TextView stateTips = rootView.findViewById(id);
      if (stateTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as clRoot, so getRoot() and clRoot return the same
      // view.
      return new ActivityLiveVoiceAudienceBinding((ConstraintLayout) rootView, bttc, clRoot,
          fcvTopBar, fragmentBottom, fragmentCenter, llNzb, llVideoView, stateTips, tvTitle);
    }
    // Example: with only tv_title absent, every earlier lookup succeeds, the last break leaves id
    // at R.id.tv_title, and the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
