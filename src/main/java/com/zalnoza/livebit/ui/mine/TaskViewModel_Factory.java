/*
 * Creates TaskViewModel objects from one UserRepository provider held from construction. create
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
public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TaskViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TaskViewModel get() {
    // The provider is resolved afresh on each call, so each call produces a separate
    // TaskViewModel.
    return newInstance(userRepositoryProvider.get());
  }

  public static TaskViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new TaskViewModel_Factory(userRepositoryProvider);
  }

  public static TaskViewModel newInstance(UserRepository userRepository) {
    return new TaskViewModel(userRepository);
  }
}
