/*
 * Creates ApplyWheatViewModel objects for Dagger, taking the RoomRepository from the provider
 * given at construction.
 */
package com.zalnoza.livebit.ui.room.dialog;

import com.zalnoza.livebit.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyWheatViewModel_Factory implements Factory<ApplyWheatViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public ApplyWheatViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public ApplyWheatViewModel get() {
    // Queries the provider on each call and returns a new view model, so whether the repository is
    // shared depends on that provider.
    return newInstance(roomRepositoryProvider.get());
  }

  public static ApplyWheatViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new ApplyWheatViewModel_Factory(roomRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static ApplyWheatViewModel newInstance(RoomRepository roomRepository) {
    return new ApplyWheatViewModel(roomRepository);
  }
}
