/*
 * Holds typed references to the top bar, content and time views of the activity_sys_notice_detail
 * layout. inflate builds the layout and passes its root to bind. bind finds the three ids in turn,
 * wraps the included top bar in its own binding, and throws a NullPointerException naming the
 * first id it cannot find. Only bind calls the private constructor, so an instance always has all
 * three views.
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

public final class ActivitySysNoticeDetailBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopActionBarLayoutBinding topBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ActivitySysNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopActionBarLayoutBinding topBar, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_sys_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysNoticeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar is checked first, so when it is missing the content and time ids are never
      // looked up.
      CommonTopActionBarLayoutBinding binding_topBar = CommonTopActionBarLayoutBinding.bind(topBar);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivitySysNoticeDetailBinding((LinearLayout) rootView, binding_topBar, tvContent,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
