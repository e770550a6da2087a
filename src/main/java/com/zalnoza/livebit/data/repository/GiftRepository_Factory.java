/*
 * Dagger factory that builds a GiftRepository from an ApiService supplied through a Provider.
 */
package com.zalnoza.livebit.data.repository;

import com.zalnoza.livebit.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftRepository_Factory implements Factory<GiftRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public GiftRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The ApiService is fetched from its provider on each call, and every call returns a new
   * GiftRepository.
   */
  @Override
  public GiftRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GiftRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new GiftRepository_Factory(apiServiceProvider);
  }

  public static GiftRepository newInstance(ApiService apiService) {
    return new GiftRepository(apiService);
  }
}
