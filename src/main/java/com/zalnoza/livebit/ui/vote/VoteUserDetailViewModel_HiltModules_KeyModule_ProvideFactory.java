/*
 * Hands out the VoteUserDetailViewModel key as a Factory<String>: get() uses the static provide(),
 * which reads KeyModule.provide, and create() returns one shared instance that InstanceHolder
 * creates lazily.
 */
package com.zalnoza.livebit.ui.vote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteUserDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoteUserDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(VoteUserDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VoteUserDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoteUserDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
