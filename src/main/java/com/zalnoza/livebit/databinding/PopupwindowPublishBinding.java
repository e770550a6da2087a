/*
 * Binds the popupwindow_publish layout, whose RelativeLayout root holds an ImageView, a plain View
 * and two TextViews. inflate creates the tree and passes it to bind. bind searches for the four
 * children in order and returns the binding, or throws naming the first ID it could not find.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class PopupwindowPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centerMusicWindowClose;

  /**
   * Typed as plain View, so a view of any class with ID first_middle_view satisfies bind.
   */
  @NonNull
  public final View firstMiddleView;

  @NonNull
  public final TextView fuwuTv;

  @NonNull
  public final TextView textTv;

  private PopupwindowPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView centerMusicWindowClose, @NonNull View firstMiddleView,
      @NonNull TextView fuwuTv, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.centerMusicWindowClose = centerMusicWindowClose;
    this.firstMiddleView = firstMiddleView;
    this.fuwuTv = fuwuTv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. With no parent, the inflater builds no
    // layout params from the root's layout_ attributes, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so the throw below can name the failed view. For
    // example, a layout that has center_music_window_close and first_middle_view but lacks fuwu_tv
    // breaks with id set to R.id.fuwu_tv.
    missingId: {
      id = R.id.center_music_window_close;
      ImageView centerMusicWindowClose = rootView.findViewById(id);
      if (centerMusicWindowClose == null) {
        break missingId;
      }

      id = R.id.first_middle_view;
      View firstMiddleView = rootView.findViewById(id);
      if (firstMiddleView == null) {
        break missingId;
      }

      id = R.id.fuwu_tv;
      TextView fuwuTv = rootView.findViewById(id);
      if (fuwuTv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      return new PopupwindowPublishBinding((RelativeLayout) rootView, centerMusicWindowClose,
          firstMiddleView, fuwuTv, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
