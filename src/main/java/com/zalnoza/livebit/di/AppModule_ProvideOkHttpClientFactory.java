/*
 * Supplies an OkHttpClient to the dependency graph by taking a Context and a PreferenceStorage
 * from two providers and passing them to AppModule.provideOkHttpClient. The instance form works
 * through get(); the static provideOkHttpClient lets callers skip the factory object.
 */
package com.zalnoza.livebit.di;

import android.content.Context;

import com.zalnoza.livebit.data.local.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStorage> storageProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<Context> contextProvider, Provider<PreferenceStorage> storageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public OkHttpClient get() {
    // The factory keeps no client, so each get() pulls fresh values from both providers and calls
    // the module method again.
    return provideOkHttpClient(module, contextProvider.get(), storageProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<PreferenceStorage> storageProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, contextProvider, storageProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance, Context context,
      PreferenceStorage storage) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, storage));
  }
}
