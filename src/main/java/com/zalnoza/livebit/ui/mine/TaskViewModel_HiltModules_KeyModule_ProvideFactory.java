/*
 * Supplies the String key returned by TaskViewModel_HiltModules.KeyModule.provide, and the null
 * check fails if that call returns null; create always returns the single shared instance that
 * InstanceHolder builds on first access.
 */
package com.zalnoza.livebit.ui.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaskViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
