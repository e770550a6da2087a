/*
 * Creates SettingViewModel objects for Dagger, taking the LoginRepository from the provider given
 * at construction.
 */
package com.zalnoza.livebit.ui.setting;

import com.zalnoza.livebit.data.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public SettingViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // Queries the provider on each call and returns a new view model, so repository sharing
    // depends on that provider.
    return newInstance(loginRepositoryProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SettingViewModel_Factory(loginRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static SettingViewModel newInstance(LoginRepository loginRepository) {
    return new SettingViewModel(loginRepository);
  }
}
