/*
 * Dagger factory that builds a RoomCardRepository from an ApiService supplied through a Provider.
 */
package com.zalnoza.livebit.data.repository;

import com.zalnoza.livebit.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomCardRepository_Factory implements Factory<RoomCardRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RoomCardRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The ApiService is fetched on every call, and each get() constructs a separate
   * RoomCardRepository.
   */
  @Override
  public RoomCardRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RoomCardRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RoomCardRepository_Factory(apiServiceProvider);
  }

  public static RoomCardRepository newInstance(ApiService apiService) {
    return new RoomCardRepository(apiService);
  }
}
