/*
 * Dagger factory that builds a VoteRepository from an ApiService supplied through a Provider.
 */
package com.zalnoza.livebit.data.repository;

import com.zalnoza.livebit.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteRepository_Factory implements Factory<VoteRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public VoteRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The ApiService is taken from its provider on every call, so each get() yields a new
   * VoteRepository.
   */
  @Override
  public VoteRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static VoteRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new VoteRepository_Factory(apiServiceProvider);
  }

  public static VoteRepository newInstance(ApiService apiService) {
    return new VoteRepository(apiService);
  }
}
