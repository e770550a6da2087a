/*
 * Holds typed references to the views of the activity_chat layout and offers two ways to build
 * them. inflate creates the layout and hands its root to bind, while bind can also look up each
 * required id under a root that already exists. Every field is final and set once by the private
 * constructor, and only bind calls that constructor, so a binding either has all of its views or
 * is never created. A missing view ends bind with a NullPointerException that names that id's
 * resource. The included top bar is exposed through its own CommonTopActionBarLayoutBinding.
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

import com.android.library.YLCircleImageView;
import com.zalnoza.livebit.java.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * The root is not among the looked-up ids; bind casts the view it was given, so the layout's
   * outermost element must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEnterRoom;

  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final YLCircleImageView ivLiveUserHead;

  @NonNull
  public final LinearLayout llRecommendLive;

  /**
   * Wraps the included top bar, so its children are reached through this nested binding rather
   * than as fields of this class.
   */
  @NonNull
  public final CommonTopActionBarLayoutBinding topBar;

  @NonNull
  public final TextView tvRecommendRoomDes;

  @NonNull
  public final TextView tvRecommendRoomName;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEnterRoom,
      @NonNull ChatLayout chatLayout, @NonNull YLCircleImageView ivLiveUserHead,
      @NonNull LinearLayout llRecommendLive, @NonNull CommonTopActionBarLayoutBinding topBar,
      @NonNull TextView tvRecommendRoomDes, @NonNull TextView tvRecommendRoomName) {
    this.rootView = rootView;
    this.btnEnterRoom = btnEnterRoom;
    this.chatLayout = chatLayout;
    this.ivLiveUserHead = ivLiveUserHead;
    this.llRecommendLive = llRecommendLive;
    this.topBar = topBar;
    this.tvRecommendRoomDes = tvRecommendRoomDes;
    this.tvRecommendRoomName = tvRecommendRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is returned
    // without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching. Attaching is done separately below, and a true flag with a null parent would
    // throw at addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_enter_room;
      TextView btnEnterRoom = rootView.findViewById(id);
      if (btnEnterRoom == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      ChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.iv_live_user_head;
      YLCircleImageView ivLiveUserHead = rootView.findViewById(id);
      if (ivLiveUserHead == null) {
        break missingId;
      }

      id = R.id.ll_recommend_live;
      LinearLayout llRecommendLive = rootView.findViewById(id);
      if (llRecommendLive == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      CommonTopActionBarLayoutBinding binding_topBar = CommonTopActionBarLayoutBinding.bind(topBar);

      id = R.id.tv_recommend_room_des;
      TextView tvRecommendRoomDes = rootView.findViewById(id);
      if (tvRecommendRoomDes == null) {
        break missingId;
      }

      id = R.id.tv_recommend_room_name;
      TextView tvRecommendRoomName = rootView.findViewById(id);
      if (tvRecommendRoomName == null) {
        break missingId;
      }

      return new ActivityChatBinding((LinearLayout) rootView, btnEnterRoom, chatLayout,
          ivLiveUserHead, llRecommendLive, binding_topBar, tvRecommendRoomDes, tvRecommendRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
