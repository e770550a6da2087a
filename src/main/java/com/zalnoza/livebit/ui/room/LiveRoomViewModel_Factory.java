/*
 * Builds LiveRoomViewModel instances for Dagger from a web-socket repository, a user repository, a
 * room repository and a second web-socket repository. The factory stores four providers. Each
 * get() reads them left to right and passes the values to newInstance, so every call constructs a
 * new view model. Components obtain the factory through create.
 */
package com.zalnoza.livebit.ui.room;

import com.zalnoza.livebit.data.repository.RoomRepository;
import com.zalnoza.livebit.data.repository.UserRepository;
import com.zalnoza.livebit.data.repository.WebSocketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRoomViewModel_Factory implements Factory<LiveRoomViewModel> {
  private final Provider<WebSocketRepository> socketRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * Kept apart from socketRepositoryProvider even though both supply WebSocketRepository. Whether
   * the two yield the same object depends on how that binding is scoped.
   */
  private final Provider<WebSocketRepository> repositoryProvider;

  public LiveRoomViewModel_Factory(Provider<WebSocketRepository> socketRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<WebSocketRepository> repositoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveRoomViewModel get() {
    // Argument order matters: socketRepositoryProvider feeds the first constructor parameter and
    // repositoryProvider the fourth, matching newInstance's signature.
    return newInstance(socketRepositoryProvider.get(), userRepositoryProvider.get(), roomRepositoryProvider.get(), repositoryProvider.get());
  }

  public static LiveRoomViewModel_Factory create(
      Provider<WebSocketRepository> socketRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<WebSocketRepository> repositoryProvider) {
    return new LiveRoomViewModel_Factory(socketRepositoryProvider, userRepositoryProvider, roomRepositoryProvider, repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold all four repositories, with no providers
   * involved.
   */
  public static LiveRoomViewModel newInstance(WebSocketRepository socketRepository,
      UserRepository userRepository, RoomRepository roomRepository,
      WebSocketRepository repository) {
    return new LiveRoomViewModel(socketRepository, userRepository, roomRepository, repository);
  }
}
