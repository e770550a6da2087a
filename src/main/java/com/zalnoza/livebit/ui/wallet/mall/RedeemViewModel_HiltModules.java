/*
 * Enrolls RedeemViewModel in Hilt's view-model lookup in two coordinated halves. BindsModule maps
 * the instance under its fully qualified class name, which includes the mall subpackage. KeyModule
 * adds that same name to the key set.
 */
package com.zalnoza.livebit.ui.wallet.mall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RedeemViewModel_HiltModules {
  private RedeemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule.provide's string character for character, including the mall
     * segment of the package path.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalnoza.livebit.ui.wallet.mall.RedeemViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(RedeemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalnoza.livebit.ui.wallet.mall.RedeemViewModel";
    }
  }
}
