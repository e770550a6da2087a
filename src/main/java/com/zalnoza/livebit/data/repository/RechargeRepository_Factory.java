/*
 * Dagger factory that builds a RechargeRepository from an ApiService supplied through a Provider.
 */
package com.zalnoza.livebit.data.repository;

import com.zalnoza.livebit.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeRepository_Factory implements Factory<RechargeRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public RechargeRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The ApiService is fetched on every call, and each get() constructs a separate
   * RechargeRepository.
   */
  @Override
  public RechargeRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RechargeRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RechargeRepository_Factory(apiServiceProvider);
  }

  public static RechargeRepository newInstance(ApiService apiService) {
    return new RechargeRepository(apiService);
  }
}
