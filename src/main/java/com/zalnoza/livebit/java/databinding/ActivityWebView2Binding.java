/*
 * Holds typed references to the included top bar and the WebView of the activity_web_view2 layout.
 * inflate creates the layout and hands the root to bind. bind finds common_top_bar and then
 * web_view, wraps the first in CommonTopActionBarLayoutBinding, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

public final class ActivityWebView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the common_top_bar id, so unlike the other bindings here this top bar is not
   * reached as topBar.
   */
  @NonNull
  public final CommonTopActionBarLayoutBinding commonTopBar;

  @NonNull
  public final WebView webView;

  private ActivityWebView2Binding(@NonNull LinearLayout rootView,
      @NonNull CommonTopActionBarLayoutBinding commonTopBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.commonTopBar = commonTopBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. The root is attached below only when attachToParent is
    // true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebView2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.common_top_bar;
      View commonTopBar = rootView.findViewById(id);
      if (commonTopBar == null) {
        break missingId;
      }
      CommonTopActionBarLayoutBinding binding_commonTopBar = CommonTopActionBarLayoutBinding.bind(commonTopBar);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout here, matching the type getRoot returns.
      return new ActivityWebView2Binding((LinearLayout) rootView, binding_commonTopBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
