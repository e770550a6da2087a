/*
 * Creates VoteRegistrationViewModel objects: each get() draws a VoteRepository and a
 * FileRepository from the held providers and passes them, vote repository first, to newInstance,
 * which calls the constructor.
 */
package com.zalnoza.livebit.ui.vote;

import com.zalnoza.livebit.data.repository.FileRepository;
import com.zalnoza.livebit.data.repository.VoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteRegistrationViewModel_Factory implements Factory<VoteRegistrationViewModel> {
  /**
   * The constructor never touches either provider; both are read on every get(), so repository
   * sharing depends on their scoping.
   */
  private final Provider<VoteRepository> voteRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public VoteRegistrationViewModel_Factory(Provider<VoteRepository> voteRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.voteRepositoryProvider = voteRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public VoteRegistrationViewModel get() {
    return newInstance(voteRepositoryProvider.get(), fileRepositoryProvider.get());
  }

  /**
   * A new view model dependency must be added here and in the constructor, get() and newInstance.
   */
  public static VoteRegistrationViewModel_Factory create(
      Provider<VoteRepository> voteRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new VoteRegistrationViewModel_Factory(voteRepositoryProvider, fileRepositoryProvider);
  }

  public static VoteRegistrationViewModel newInstance(VoteRepository voteRepository,
      FileRepository fileRepository) {
    return new VoteRegistrationViewModel(voteRepository, fileRepository);
  }
}
