/*
 * Creates InviteFriendViewModel objects: get() takes a UserRepository from the held provider and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.zalnoza.livebit.ui.user;

import com.zalnoza.livebit.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendViewModel_Factory implements Factory<InviteFriendViewModel> {
  /**
   * Read again on every get() call, so whether view models share one repository depends on this
   * provider's scoping.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public InviteFriendViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InviteFriendViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static InviteFriendViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new InviteFriendViewModel_Factory(userRepositoryProvider);
  }

  public static InviteFriendViewModel newInstance(UserRepository userRepository) {
    return new InviteFriendViewModel(userRepository);
  }
}
