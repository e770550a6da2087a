/*
 * Declares the one method that injects a TopToolBarFragment.
 */
package com.zalnoza.livebit.ui.room;

public interface TopToolBarFragment_GeneratedInjector {
  void injectTopToolBarFragment(TopToolBarFragment topToolBarFragment);
}
