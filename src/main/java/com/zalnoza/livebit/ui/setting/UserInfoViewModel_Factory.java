/*
 * Creates UserInfoViewModel objects for Dagger from three providers, one each for the area, user
 * and file repositories, all fixed at construction.
 */
package com.zalnoza.livebit.ui.setting;

import com.zalnoza.livebit.data.repository.AreaJsonRepository;
import com.zalnoza.livebit.data.repository.FileRepository;
import com.zalnoza.livebit.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<AreaJsonRepository> areaRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public UserInfoViewModel_Factory(Provider<AreaJsonRepository> areaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // Asks all three providers on every call, in area, user, file order matching the constructor,
    // and returns a new view model. Provider scopes decide whether the repositories are shared.
    return newInstance(areaRepositoryProvider.get(), userRepositoryProvider.get(), fileRepositoryProvider.get());
  }

  /**
   * Wraps the three providers without calling them, so no repository is obtained until get() runs.
   */
  public static UserInfoViewModel_Factory create(Provider<AreaJsonRepository> areaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new UserInfoViewModel_Factory(areaRepositoryProvider, userRepositoryProvider, fileRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three repositories bypass the providers.
   */
  public static UserInfoViewModel newInstance(AreaJsonRepository areaRepository,
      UserRepository userRepository, FileRepository fileRepository) {
    return new UserInfoViewModel(areaRepository, userRepository, fileRepository);
  }
}
