/*
 * Dagger factory that builds a PayRepository from an ApiService supplied through a Provider.
 */
package com.zalnoza.livebit.data.repository;

import com.zalnoza.livebit.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRepository_Factory implements Factory<PayRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PayRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The ApiService is taken from its provider on every call, so each get() yields a new
   * PayRepository.
   */
  @Override
  public PayRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static PayRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PayRepository_Factory(apiServiceProvider);
  }

  public static PayRepository newInstance(ApiService apiService) {
    return new PayRepository(apiService);
  }
}
