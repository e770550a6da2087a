/*
 * Creates VoteUserDetailViewModel objects: each get() obtains a VoteRepository and a
 * UserRepository from the stored providers and forwards them, in constructor order, to
 * newInstance.
 */
package com.zalnoza.livebit.ui.vote;

import com.zalnoza.livebit.data.repository.UserRepository;
import com.zalnoza.livebit.data.repository.VoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteUserDetailViewModel_Factory implements Factory<VoteUserDetailViewModel> {
  /**
   * Providers are queried only inside get(), once per call, so whether view models share
   * repositories is up to the providers' scoping.
   */
  private final Provider<VoteRepository> voteRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public VoteUserDetailViewModel_Factory(Provider<VoteRepository> voteRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.voteRepositoryProvider = voteRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VoteUserDetailViewModel get() {
    return newInstance(voteRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static VoteUserDetailViewModel_Factory create(
      Provider<VoteRepository> voteRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new VoteUserDetailViewModel_Factory(voteRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Parameter order mirrors the view model constructor: vote repository first, then user
   * repository.
   */
  public static VoteUserDetailViewModel newInstance(VoteRepository voteRepository,
      UserRepository userRepository) {
    return new VoteUserDetailViewModel(voteRepository, userRepository);
  }
}
