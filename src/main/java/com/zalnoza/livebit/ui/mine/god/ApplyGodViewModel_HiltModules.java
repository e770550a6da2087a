/*
 * Registers ApplyGodViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule binds the view model into a map under its fully qualified class name. KeyModule
 * contributes the identical string to the key set, so a lookup by that key reaches the binding.
 */
package com.zalnoza.livebit.ui.mine.god;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApplyGodViewModel_HiltModules {
  private ApplyGodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalnoza.livebit.ui.mine.god.ApplyGodViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ApplyGodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalnoza.livebit.ui.mine.god.ApplyGodViewModel";
    }
  }
}
