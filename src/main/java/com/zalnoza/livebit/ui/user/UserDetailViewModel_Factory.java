/*
 * Creates UserDetailViewModel objects: each get() pulls one UserRepository and one
 * FriendRepository from the held providers and passes them, in that order, to newInstance, which
 * calls the constructor.
 */
package com.zalnoza.livebit.ui.user;

import com.zalnoza.livebit.data.repository.FriendRepository;
import com.zalnoza.livebit.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailViewModel_Factory implements Factory<UserDetailViewModel> {
  /**
   * Both providers are queried on every get() and never at construction, so whether a new view
   * model shares repositories depends on how those providers are scoped.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FriendRepository> friendRepositoryProvider;

  public UserDetailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FriendRepository> friendRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.friendRepositoryProvider = friendRepositoryProvider;
  }

  @Override
  public UserDetailViewModel get() {
    return newInstance(userRepositoryProvider.get(), friendRepositoryProvider.get());
  }

  public static UserDetailViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FriendRepository> friendRepositoryProvider) {
    return new UserDetailViewModel_Factory(userRepositoryProvider, friendRepositoryProvider);
  }

  public static UserDetailViewModel newInstance(UserRepository userRepository,
      FriendRepository friendRepository) {
    return new UserDetailViewModel(userRepository, friendRepository);
  }
}
