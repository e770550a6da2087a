/*
 * Creates VoteRankingViewModel objects: get() fetches a VoteRepository from the stored provider
 * and passes it to newInstance, which invokes the constructor.
 */
package com.zalnoza.livebit.ui.vote;

import com.zalnoza.livebit.data.repository.VoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteRankingViewModel_Factory implements Factory<VoteRankingViewModel> {
  /**
   * Not called until get() and called again on each get(), so the provider's scoping decides
   * whether view models share a repository.
   */
  private final Provider<VoteRepository> voteRepositoryProvider;

  public VoteRankingViewModel_Factory(Provider<VoteRepository> voteRepositoryProvider) {
    this.voteRepositoryProvider = voteRepositoryProvider;
  }

  @Override
  public VoteRankingViewModel get() {
    return newInstance(voteRepositoryProvider.get());
  }

  public static VoteRankingViewModel_Factory create(
      Provider<VoteRepository> voteRepositoryProvider) {
    return new VoteRankingViewModel_Factory(voteRepositoryProvider);
  }

  public static VoteRankingViewModel newInstance(VoteRepository voteRepository) {
    return new VoteRankingViewModel(voteRepository);
  }
}
