/*
 * Dagger factory that builds a RedeemRepository from an ApiService supplied through a Provider.
 */
package com.zalnoza.livebit.data.repository;

import com.zalnoza.livebit.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemRepository_Factory implements Factory<RedeemRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RedeemRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The ApiService is fetched on every call, and each get() constructs a separate
   * RedeemRepository.
   */
  @Override
  public RedeemRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RedeemRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RedeemRepository_Factory(apiServiceProvider);
  }

  public static RedeemRepository newInstance(ApiService apiService) {
    return new RedeemRepository(apiService);
  }
}
