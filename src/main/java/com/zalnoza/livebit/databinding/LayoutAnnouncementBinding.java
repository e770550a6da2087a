/*
 * Wraps the layout_announcement layout, whose root is itself the single TextView, so getRoot and
 * tvAnnouncement return the same object.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class LayoutAnnouncementBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAnnouncement;

  private LayoutAnnouncementBinding(@NonNull TextView rootView, @NonNull TextView tvAnnouncement) {
    this.rootView = rootView;
    this.tvAnnouncement = tvAnnouncement;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnouncementBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, the one checked failure is a null view, reported by parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    TextView tvAnnouncement = (TextView) rootView;

    return new LayoutAnnouncementBinding((TextView) rootView, tvAnnouncement);
  }
}
