/*
 * Binds the fragment_live_voice_audience layout, a ConstraintLayout root with three
 * FragmentContainerViews, a LiveVideoManagerLayout from an imported live-room widget package, and
 * a status TextView. bind treats the root itself as clRoot, then resolves the remaining five views
 * by id in order. It throws with the name of the first missing id. The two inflate overloads
 * differ only in whether a parent supplies layout params and receives the root.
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

public final class FragmentLiveVoiceAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it from the cast root rather than a lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FragmentContainerView fcvTopBar;

  @NonNull
  public final FragmentContainerView fragmentBottom;

  @NonNull
  public final FragmentContainerView fragmentCenter;

  @NonNull
  public final LiveVideoManagerLayout llVideoView;

  @NonNull
  public final TextView stateTips;

  private FragmentLiveVoiceAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FragmentContainerView fcvTopBar,
      @NonNull FragmentContainerView fragmentBottom, @NonNull FragmentContainerView fragmentCenter,
      @NonNull LiveVideoManagerLayout llVideoView, @NonNull TextView stateTips) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.fcvTopBar = fcvTopBar;
    this.fragmentBottom = fragmentBottom;
    this.fragmentCenter = fragmentCenter;
    this.llVideoView = llVideoView;
    this.stateTips = stateTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveVoiceAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveVoiceAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is left to the flag check
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_voice_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveVoiceAudienceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // immediately, ahead of the missing-view checks.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fcv_top_bar;
      FragmentContainerView fcvTopBar = (FragmentContainerView) rootView.findViewById(id);
      if (fcvTopBar == null) {
        break missingId;
      }

      id = R.id.fragment_bottom;
      FragmentContainerView fragmentBottom = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentBottom == null) {
        break missingId;
      }

      id = R.id.fragment_center;
      FragmentContainerView fragmentCenter = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentCenter == null) {
        break missingId;
      }

      // The library layout is cast like the stock views, so an element with this id but a
      // different class fails with ClassCastException, not the missing-view message.
      id = R.id.ll_video_view;
      LiveVideoManagerLayout llVideoView = (LiveVideoManagerLayout) rootView.findViewById(id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.state_tips;
      TextView stateTips = (TextView) rootView.findViewById(id);
      if (stateTips == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clRoot, so getRoot() and
      // clRoot return the same instance.
      return new FragmentLiveVoiceAudienceBinding((ConstraintLayout) rootView, clRoot, fcvTopBar,
          fragmentBottom, fragmentCenter, llVideoView, stateTips);
    }
    // For example, if fcv_top_bar resolves but fragment_bottom does not, id holds
    // fragment_bottom's id here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
