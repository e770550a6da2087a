/*
 * Supplies the VoteRegistrationViewModel key via Factory<String>: get() calls the static
 * provide(), which forwards KeyModule.provide, and create() always returns the one InstanceHolder
 * instance, built on first access.
 */
package com.zalnoza.livebit.ui.vote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoteRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide yields null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(VoteRegistrationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VoteRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoteRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
