/*
 * Declares one entry point through which a MineFragment receives its injected dependencies.
 */
package com.zalnoza.livebit.ui.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
