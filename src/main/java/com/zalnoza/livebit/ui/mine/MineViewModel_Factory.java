/*
 * Creates MineViewModel objects from one UserRepository provider kept from construction. create
 * wraps a provider in a new factory, and newInstance builds the view model from a repository that
 * is already resolved.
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
public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MineViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MineViewModel get() {
    // The provider is queried afresh on every call, so each call yields a separate MineViewModel.
    return newInstance(userRepositoryProvider.get());
  }

  public static MineViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new MineViewModel_Factory(userRepositoryProvider);
  }

  public static MineViewModel newInstance(UserRepository userRepository) {
    return new MineViewModel(userRepository);
  }
}
