/*
 * Splits registration across two components. BindsModule, installed in ViewModelC, puts
 * MainViewModel into the ViewModel map, and KeyModule, installed in ActivityRetainedC, adds the
 * same name to the key set.
 */
package com.zalnoza.livebit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// 把 MainViewModel 以类名为键注册给 HiltViewModelFactory
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalnoza.livebit.MainViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey on binds() exactly, otherwise the key set and the
      // map fall out of step.
      return "com.zalnoza.livebit.MainViewModel";
    }
  }
}
