/*
 * Exposes the UserDetailViewModel key as a Factory<String>: get() defers to the static provide(),
 * which reads KeyModule.provide, and create() always yields the single InstanceHolder object.
 */
package com.zalnoza.livebit.ui.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result with a NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(UserDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
