/*
 * Declares the one method through which a Hilt component injects a MainFragment.
 */
package com.zalnoza.livebit.ui;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
