/*
 * Lets a Dagger component fill CreateLiveRoomFragment's injected members.
 */
package com.zalnoza.livebit.ui.room;

public interface CreateLiveRoomFragment_GeneratedInjector {
  void injectCreateLiveRoomFragment(CreateLiveRoomFragment createLiveRoomFragment);
}
