/*
 * Registers InviteFriendViewModel with Hilt's ViewModel lookup: BindsModule puts the instance into
 * a ViewModel map under its class name, and KeyModule adds that same name to a key set.
 */
package com.zalnoza.livebit.ui.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteFriendViewModel_HiltModules {
  private InviteFriendViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule.provide returns, since both name the same
     * class.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalnoza.livebit.ui.user.InviteFriendViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(InviteFriendViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalnoza.livebit.ui.user.InviteFriendViewModel";
    }
  }
}
