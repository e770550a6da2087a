/*
 * Builds ReportViewModel instances for Dagger from a file repository and a room repository. Each
 * get() reads the file provider, then the room provider, and passes both to newInstance, so every
 * call constructs a new view model. Components obtain the factory through create.
 */
package com.zalnoza.livebit.ui.room;

import com.zalnoza.livebit.data.repository.FileRepository;
import com.zalnoza.livebit.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  public ReportViewModel_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public ReportViewModel get() {
    return newInstance(fileRepositoryProvider.get(), roomRepositoryProvider.get());
  }

  public static ReportViewModel_Factory create(Provider<FileRepository> fileRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new ReportViewModel_Factory(fileRepositoryProvider, roomRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories already held, with no providers involved.
   */
  public static ReportViewModel newInstance(FileRepository fileRepository,
      RoomRepository roomRepository) {
    return new ReportViewModel(fileRepository, roomRepository);
  }
}
