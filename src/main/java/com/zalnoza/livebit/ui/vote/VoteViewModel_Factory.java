/*
 * Creates VoteViewModel objects: every get() takes a VoteRepository and a LoginRepository from the
 * held providers and passes them, vote repository first, to newInstance, which calls the
 * constructor.
 */
package com.zalnoza.livebit.ui.vote;

import com.zalnoza.livebit.data.repository.LoginRepository;
import com.zalnoza.livebit.data.repository.VoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteViewModel_Factory implements Factory<VoteViewModel> {
  private final Provider<VoteRepository> voteRepositoryProvider;

  /**
   * Like the vote provider, this one is read only inside get() and once per call, so repository
   * sharing follows its scoping.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  public VoteViewModel_Factory(Provider<VoteRepository> voteRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.voteRepositoryProvider = voteRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public VoteViewModel get() {
    return newInstance(voteRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static VoteViewModel_Factory create(Provider<VoteRepository> voteRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new VoteViewModel_Factory(voteRepositoryProvider, loginRepositoryProvider);
  }

  public static VoteViewModel newInstance(VoteRepository voteRepository,
      LoginRepository loginRepository) {
    // Argument order must match the VoteViewModel constructor.
    return new VoteViewModel(voteRepository, loginRepository);
  }
}
