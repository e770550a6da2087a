/*
 * Creates GiftViewModel objects for Dagger from two providers, one for GiftRepository and one for
 * RoomRepository, both fixed at construction.
 */
package com.zalnoza.livebit.ui.room.gift;

import com.zalnoza.livebit.data.repository.GiftRepository;
import com.zalnoza.livebit.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftViewModel_Factory implements Factory<GiftViewModel> {
  private final Provider<GiftRepository> giftRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  public GiftViewModel_Factory(Provider<GiftRepository> giftRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.giftRepositoryProvider = giftRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public GiftViewModel get() {
    // Resolves the gift repository and then the room repository on every call, in constructor
    // argument order, and returns a new view model each time.
    return newInstance(giftRepositoryProvider.get(), roomRepositoryProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no repository is obtained until get() runs.
   */
  public static GiftViewModel_Factory create(Provider<GiftRepository> giftRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new GiftViewModel_Factory(giftRepositoryProvider, roomRepositoryProvider);
  }

  public static GiftViewModel newInstance(GiftRepository giftRepository,
      RoomRepository roomRepository) {
    return new GiftViewModel(giftRepository, roomRepository);
  }
}
