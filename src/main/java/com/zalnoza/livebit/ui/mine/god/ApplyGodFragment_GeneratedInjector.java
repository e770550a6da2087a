/*
 * Lets a Dagger component fill ApplyGodFragment's injected members.
 */
package com.zalnoza.livebit.ui.mine.god;

public interface ApplyGodFragment_GeneratedInjector {
  void injectApplyGodFragment(ApplyGodFragment applyGodFragment);
}
