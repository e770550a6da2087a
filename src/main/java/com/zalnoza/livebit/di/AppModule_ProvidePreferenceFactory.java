/*
 * Supplies PreferenceStorage to the dependency graph by passing a Context from its provider to
 * AppModule.providePreference. get() delegates to the static method, which can also be called
 * directly with a module and context.
 */
package com.zalnoza.livebit.di;

import android.content.Context;

import com.zalnoza.livebit.data.local.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferenceFactory implements Factory<PreferenceStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferenceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    // No storage is cached here; every get() asks the context provider and calls the module method
    // anew.
    return providePreference(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferenceFactory(module, contextProvider);
  }

  public static PreferenceStorage providePreference(AppModule instance, Context context) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePreference(context));
  }
}
