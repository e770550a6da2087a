/*
 * Declares the one method through which a Hilt component injects a SplashActivity.
 */
package com.zalnoza.livebit.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
