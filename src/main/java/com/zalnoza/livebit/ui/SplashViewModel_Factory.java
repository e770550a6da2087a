/*
 * Builds SplashViewModel instances for Dagger from a single UserRepository provider stored at
 * construction. Each get() takes a repository from that provider and hands it to newInstance,
 * which calls the constructor. create wraps a provider in a new factory, and newInstance serves
 * callers that already hold a repository.
 */
package com.zalnoza.livebit.ui;

import com.zalnoza.livebit.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SplashViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SplashViewModel_Factory(userRepositoryProvider);
  }

  public static SplashViewModel newInstance(UserRepository userRepository) {
    return new SplashViewModel(userRepository);
  }
}
