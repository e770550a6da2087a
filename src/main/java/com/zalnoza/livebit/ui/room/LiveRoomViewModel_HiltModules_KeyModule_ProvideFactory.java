/*
 * Supplies the LiveRoomViewModel key string to Dagger as a Factory. get forwards to provide, which
 * wraps KeyModule.provide in checkNotNullFromProvides to reject null. create hands out one shared
 * instance, held in a holder class initialised on first use.
 */
package com.zalnoza.livebit.ui.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveRoomViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
