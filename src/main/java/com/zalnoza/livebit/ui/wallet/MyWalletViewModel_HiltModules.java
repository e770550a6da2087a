/*
 * Links MyWalletViewModel into Hilt's view-model lookup in two parts. BindsModule adds the
 * instance to a ViewModel map keyed by its fully qualified class name. KeyModule puts that same
 * name into the accompanying key set.
 */
package com.zalnoza.livebit.ui.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyWalletViewModel_HiltModules {
  private MyWalletViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this map key equal to the string KeyModule.provide returns; the two entries are matched
     * by exact text, so renaming one alone breaks the pairing.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalnoza.livebit.ui.wallet.MyWalletViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MyWalletViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalnoza.livebit.ui.wallet.MyWalletViewModel";
    }
  }
}
