/*
 * Creates VoteDetailViewModel objects: get() takes a VoteRepository from the held provider and
 * hands it to newInstance, which calls the constructor directly.
 */
package com.zalnoza.livebit.ui.vote;

import com.zalnoza.livebit.data.repository.VoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteDetailViewModel_Factory implements Factory<VoteDetailViewModel> {
  /**
   * Queried on each get() rather than once, so repository sharing follows the provider's scoping.
   */
  private final Provider<VoteRepository> voteRepositoryProvider;

  public VoteDetailViewModel_Factory(Provider<VoteRepository> voteRepositoryProvider) {
    this.voteRepositoryProvider = voteRepositoryProvider;
  }

  @Override
  public VoteDetailViewModel get() {
    return newInstance(voteRepositoryProvider.get());
  }

  public static VoteDetailViewModel_Factory create(
      Provider<VoteRepository> voteRepositoryProvider) {
    return new VoteDetailViewModel_Factory(voteRepositoryProvider);
  }

  public static VoteDetailViewModel newInstance(VoteRepository voteRepository) {
    return new VoteDetailViewModel(voteRepository);
  }
}
