/*
 * Registers MineUserViewModel for Hilt's view model lookup. BindsModule maps the instance under
 * its fully qualified class name, and KeyModule contributes that same name to the key set.
 */
package com.zalnoza.livebit.ui.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MineUserViewModel_HiltModules {
  private MineUserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @IntoMap
    @StringKey("com.zalnoza.livebit.ui.mine.MineUserViewModel")
    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MineUserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalnoza.livebit.ui.mine.MineUserViewModel";
    }
  }
}
