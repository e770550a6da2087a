/*
 * Dagger factory for MainViewModel that takes a fresh LoginRepository from its provider on every
 * get() call, so each call builds a new ViewModel.
 */
package com.zalnoza.livebit;

import com.zalnoza.livebit.data.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public MainViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new MainViewModel_Factory(loginRepositoryProvider);
  }

  /**
   * Calls the constructor directly without Dagger when the repository is already at hand.
   */
  public static MainViewModel newInstance(LoginRepository loginRepository) {
    return new MainViewModel(loginRepository);
  }
}
