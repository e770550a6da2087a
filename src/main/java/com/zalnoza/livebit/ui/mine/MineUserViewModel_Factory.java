/*
 * Creates MineUserViewModel objects from one UserRepository provider that is held from
 * construction. create wraps a provider in a new factory, and newInstance builds the view model
 * from a repository that is already resolved.
 */
package com.zalnoza.livebit.ui.mine;

import com.zalnoza.livebit.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineUserViewModel_Factory implements Factory<MineUserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MineUserViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MineUserViewModel get() {
    // The provider is resolved again on each call, so each call to get returns a distinct view
    // model instance.
    return newInstance(userRepositoryProvider.get());
  }

  public static MineUserViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new MineUserViewModel_Factory(userRepositoryProvider);
  }

  public static MineUserViewModel newInstance(UserRepository userRepository) {
    return new MineUserViewModel(userRepository);
  }
}
