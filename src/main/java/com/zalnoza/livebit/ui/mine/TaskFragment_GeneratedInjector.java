/*
 * Declares one entry point through which a TaskFragment receives its injected dependencies.
 */
package com.zalnoza.livebit.ui.mine;

public interface TaskFragment_GeneratedInjector {
  void injectTaskFragment(TaskFragment taskFragment);
}
