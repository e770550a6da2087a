/*
 * Dagger factory that builds a UserRepository from three dependencies: the Room-backed UserDao, an
 * ApiService and a PreferenceStorage. Each one is held as a Provider and resolved only when a
 * repository is built.
 */
package com.zalnoza.livebit.data.repository;

import com.zalnoza.livebit.data.local.PreferenceStorage;
import com.zalnoza.livebit.data.local.dao.UserDao;
import com.zalnoza.livebit.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferenceStorage> storageProvider;

  public UserRepository_Factory(Provider<UserDao> userDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<PreferenceStorage> storageProvider) {
    this.userDaoProvider = userDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * All three providers are asked for a value on every call, in the order DAO, API, storage, which
   * matches the constructor. Each call returns a new UserRepository.
   */
  @Override
  public UserRepository get() {
    return newInstance(userDaoProvider.get(), apiServiceProvider.get(), storageProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserDao> userDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<PreferenceStorage> storageProvider) {
    return new UserRepository_Factory(userDaoProvider, apiServiceProvider, storageProvider);
  }

  /**
   * Builds the repository directly from objects the caller already has, without any Providers.
   */
  public static UserRepository newInstance(UserDao userDao, ApiService apiService,
      PreferenceStorage storage) {
    return new UserRepository(userDao, apiService, storage);
  }
}
