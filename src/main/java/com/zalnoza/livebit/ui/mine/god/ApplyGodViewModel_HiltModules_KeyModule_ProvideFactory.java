/*
 * Supplies the ApplyGodViewModel key string to Dagger as a Factory. get and provide both return
 * KeyModule.provide's string, checked against null by checkNotNullFromProvides. create returns a
 * single shared instance from a holder class that is initialised on first access.
 */
package com.zalnoza.livebit.ui.mine.god;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyGodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplyGodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApplyGodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ApplyGodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyGodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
