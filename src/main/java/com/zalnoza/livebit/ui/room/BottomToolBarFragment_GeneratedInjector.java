/*
 * Lets a Dagger component fill BottomToolBarFragment's injected members.
 */
package com.zalnoza.livebit.ui.room;

public interface BottomToolBarFragment_GeneratedInjector {
  void injectBottomToolBarFragment(BottomToolBarFragment bottomToolBarFragment);
}
