/*
 * Lets a Dagger component fill RoomListFragment's injected members.
 */
package com.zalnoza.livebit.ui.room;

public interface RoomListFragment_GeneratedInjector {
  void injectRoomListFragment(RoomListFragment roomListFragment);
}
