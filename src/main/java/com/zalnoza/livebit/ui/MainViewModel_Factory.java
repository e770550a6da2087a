/*
 * Builds MainViewModel instances for Dagger. The two repository providers are stored at
 * construction. Each get() call asks both providers for an instance and passes them to
 * newInstance, which calls the constructor directly. create is the static way to make the factory,
 * and newInstance can be called on its own when the repositories are already at hand.
 */
package com.zalnoza.livebit.ui;

import com.zalnoza.livebit.data.repository.LoginRepository;
import com.zalnoza.livebit.data.repository.RoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  public MainViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The login repository goes first and the room repository second, matching the order of the
    // MainViewModel constructor's parameters.
    return newInstance(loginRepositoryProvider.get(), roomRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new MainViewModel_Factory(loginRepositoryProvider, roomRepositoryProvider);
  }

  public static MainViewModel newInstance(LoginRepository loginRepository,
      RoomRepository roomRepository) {
    return new MainViewModel(loginRepository, roomRepository);
  }
}
