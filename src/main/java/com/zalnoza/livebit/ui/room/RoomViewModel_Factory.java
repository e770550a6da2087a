/*
 * Builds RoomViewModel instances for Dagger from room, file and login repositories. The factory
 * stores one provider per repository. Each get() reads them in that order and passes the values to
 * newInstance, so every call constructs a new view model. Components obtain the factory through
 * create.
 */
package com.zalnoza.livebit.ui.room;

import com.zalnoza.livebit.data.repository.FileRepository;
import com.zalnoza.livebit.data.repository.LoginRepository;
import com.zalnoza.livebit.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomViewModel_Factory implements Factory<RoomViewModel> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public RoomViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public RoomViewModel get() {
    // Providers are read left to right, room first. Reordering would change only the order of the
    // calls, not which value reaches which parameter.
    return newInstance(roomRepositoryProvider.get(), fileRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static RoomViewModel_Factory create(Provider<RoomRepository> roomRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new RoomViewModel_Factory(roomRepositoryProvider, fileRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Static path that constructs the view model when all three repositories are already held, with
   * no providers involved.
   */
  public static RoomViewModel newInstance(RoomRepository roomRepository,
      FileRepository fileRepository, LoginRepository loginRepository) {
    return new RoomViewModel(roomRepository, fileRepository, loginRepository);
  }
}
