/*
 * Creates RoomCardViewModel objects from one RoomCardRepository provider captured at construction.
 * create wraps a provider in a new factory, and newInstance constructs the view model directly
 * from a repository that is already resolved.
 */
package com.zalnoza.livebit.ui.mine;

import com.zalnoza.livebit.data.repository.RoomCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomCardViewModel_Factory implements Factory<RoomCardViewModel> {
  private final Provider<RoomCardRepository> roomCardRepositoryProvider;

  public RoomCardViewModel_Factory(Provider<RoomCardRepository> roomCardRepositoryProvider) {
    this.roomCardRepositoryProvider = roomCardRepositoryProvider;
  }

  @Override
  public RoomCardViewModel get() {
    // The provider is resolved on each call and a new RoomCardViewModel comes back every time.
    // Whether the repository is shared depends on the provider's scope.
    return newInstance(roomCardRepositoryProvider.get());
  }

  public static RoomCardViewModel_Factory create(
      Provider<RoomCardRepository> roomCardRepositoryProvider) {
    return new RoomCardViewModel_Factory(roomCardRepositoryProvider);
  }

  public static RoomCardViewModel newInstance(RoomCardRepository roomCardRepository) {
    return new RoomCardViewModel(roomCardRepository);
  }
}
