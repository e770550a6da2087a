/*
 * Dagger factory that builds a RoomRepository from an ApiService and a PreferenceStorage. Both are
 * held as Providers, so neither is resolved until get() is called.
 */
package com.zalnoza.livebit.data.repository;

import com.zalnoza.livebit.data.local.PreferenceStorage;
import com.zalnoza.livebit.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomRepository_Factory implements Factory<RoomRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferenceStorage> storageProvider;

  public RoomRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceStorage> storageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Each call asks both providers for a value and constructs a new repository. The ApiService goes
   * first and the storage second, matching the constructor.
   */
  @Override
  public RoomRepository get() {
    return newInstance(apiServiceProvider.get(), storageProvider.get());
  }

  public static RoomRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PreferenceStorage> storageProvider) {
    return new RoomRepository_Factory(apiServiceProvider, storageProvider);
  }

  /**
   * Builds the repository directly from ready values, bypassing the Providers.
   */
  public static RoomRepository newInstance(ApiService apiService, PreferenceStorage storage) {
    return new RoomRepository(apiService, storage);
  }
}
