/*
 * Declares one entry point through which a MineUserListFragment receives its injected
 * dependencies.
 */
package com.zalnoza.livebit.ui.mine;

public interface MineUserListFragment_GeneratedInjector {
  void injectMineUserListFragment(MineUserListFragment mineUserListFragment);
}
