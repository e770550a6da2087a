/*
 * Exposes the RoomViewModel key string from KeyModule to Dagger as a Factory, through one shared
 * factory instance.
 */
package com.zalnoza.livebit.ui.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method yields null.
    return Preconditions.checkNotNullFromProvides(RoomViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on the first create() call, so the single instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final RoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
