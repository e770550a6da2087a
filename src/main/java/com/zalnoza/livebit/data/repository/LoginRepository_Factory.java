/*
 * Dagger factory that builds a LoginRepository from an ApiService and a PreferenceStorage. Both
 * are held as Providers and are resolved only when get() runs.
 */
package com.zalnoza.livebit.data.repository;

import com.zalnoza.livebit.data.local.PreferenceStorage;
import com.zalnoza.livebit.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferenceStorage> storageProvider;

  public LoginRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceStorage> storageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Each call asks both providers for a value and constructs a new repository. Whether those
   * values are shared depends on how the providers are bound.
   */
  @Override
  public LoginRepository get() {
    return newInstance(apiServiceProvider.get(), storageProvider.get());
  }

  public static LoginRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceStorage> storageProvider) {
    return new LoginRepository_Factory(apiServiceProvider, storageProvider);
  }

  /**
   * Builds the repository directly from ready values, without using the Providers.
   */
  public static LoginRepository newInstance(ApiService apiService, PreferenceStorage storage) {
    return new LoginRepository(apiService, storage);
  }
}
