package com.zalnoza.livebit.ui.lnew;

/**
 * Hilt's component implements this to inject the fields of ActivityBaseFragmentActivity.
 */
public interface ActivityBaseFragmentActivity_GeneratedInjector {
  void injectActivityBaseFragmentActivity(ActivityBaseFragmentActivity activityBaseFragmentActivity);
}
