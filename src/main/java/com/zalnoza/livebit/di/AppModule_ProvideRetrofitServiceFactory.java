/*
 * Supplies ApiService to the dependency graph by taking an OkHttpClient from its provider and
 * passing it to AppModule.provideRetrofitService. The client therefore has to be providable before
 * the service can be built; the static method does the same work without a factory instance.
 */
package com.zalnoza.livebit.di;

import com.zalnoza.livebit.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideRetrofitServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideRetrofitServiceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    // Each call requests the client from the provider again and rebuilds the service through the
    // module; this class holds no result.
    return provideRetrofitService(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideRetrofitServiceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRetrofitServiceFactory(module, okHttpClientProvider);
  }

  public static ApiService provideRetrofitService(AppModule instance, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null service from the module into a NullPointerException,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(okHttpClient));
  }
}
