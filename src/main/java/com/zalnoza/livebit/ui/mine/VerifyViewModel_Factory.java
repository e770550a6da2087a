/*
 * Builds VerifyViewModel objects from three repository providers, for files, users and login,
 * which are all stored at construction. get() resolves all three on every call, create wraps the
 * providers in a new factory, and newInstance constructs the view model from repositories that are
 * already resolved.
 */
package com.zalnoza.livebit.ui.mine;

import com.zalnoza.livebit.data.repository.FileRepository;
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
public final class VerifyViewModel_Factory implements Factory<VerifyViewModel> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public VerifyViewModel_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public VerifyViewModel get() {
    // The providers are queried in the order file, user, login, which matches the constructor's
    // parameter order, and each call yields a new view model.
    return newInstance(fileRepositoryProvider.get(), userRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static VerifyViewModel_Factory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new VerifyViewModel_Factory(fileRepositoryProvider, userRepositoryProvider, loginRepositoryProvider);
  }

  public static VerifyViewModel newInstance(FileRepository fileRepository,
      UserRepository userRepository, LoginRepository loginRepository) {
    // The constructor fixes the argument order. Because the three parameter types all differ,
    // putting them in the wrong order fails to type-check instead of silently mixing repositories.
    return new VerifyViewModel(fileRepository, userRepository, loginRepository);
  }
}
