/*
 * Hands out the InviteFriendViewModel key string: get() and the static provide() both read it from
 * KeyModule.provide, and create() returns one shared instance that is built lazily.
 */
package com.zalnoza.livebit.ui.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteFriendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteFriendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the provided value is null.
    return Preconditions.checkNotNullFromProvides(InviteFriendViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteFriendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteFriendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
