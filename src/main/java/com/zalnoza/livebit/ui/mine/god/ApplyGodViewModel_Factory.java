/*
 * Builds ApplyGodViewModel instances for Dagger from a user repository and a file repository. Each
 * get() reads both providers, user first, and passes the results to newInstance, so every call
 * constructs a new view model. Components obtain the factory through create.
 */
package com.zalnoza.livebit.ui.mine.god;

import com.zalnoza.livebit.data.repository.FileRepository;
import com.zalnoza.livebit.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyGodViewModel_Factory implements Factory<ApplyGodViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public ApplyGodViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public ApplyGodViewModel get() {
    return newInstance(userRepositoryProvider.get(), fileRepositoryProvider.get());
  }

  public static ApplyGodViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new ApplyGodViewModel_Factory(userRepositoryProvider, fileRepositoryProvider);
  }

  /**
   * Static path that builds the view model directly when both repositories are already held, with
   * no providers involved.
   */
  public static ApplyGodViewModel newInstance(UserRepository userRepository,
      FileRepository fileRepository) {
    return new ApplyGodViewModel(userRepository, fileRepository);
  }
}
