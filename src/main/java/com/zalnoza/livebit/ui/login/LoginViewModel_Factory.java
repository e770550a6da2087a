/*
 * Builds LoginViewModel objects from a LoginRepository provider and a UserRepository provider,
 * both kept from construction. get() resolves both providers on each call. The static create wraps
 * providers in a factory, and newInstance builds a view model straight from repositories that are
 * already resolved.
 */
package com.zalnoza.livebit.ui.login;

import com.zalnoza.livebit.data.repository.LoginRepository;
import com.zalnoza.livebit.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are asked again on every call, so each call returns a new view model. Whether
    // the repositories behind it are shared depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider, userRepositoryProvider);
  }

  public static LoginViewModel newInstance(LoginRepository repository,
      UserRepository userRepository) {
    return new LoginViewModel(repository, userRepository);
  }
}
