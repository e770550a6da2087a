/*
 * Declares the inject method that ActivityC supplies for MainActivity.
 */
package com.zalnoza.livebit;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
