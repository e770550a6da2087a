/*
 * Gives Dagger the RechargeViewModel key string through a single shared stateless factory. Both
 * get and the static provide route to KeyModule.provide and throw if the value is null.
 */
package com.zalnoza.livebit.ui.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RechargeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RechargeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class makes JVM class initialisation create the instance lazily, at first
   * create, and exactly once.
   */
  private static final class InstanceHolder {
    private static final RechargeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
