/*
 * Lets a Dagger component fill RoomListItemFragment's injected members.
 */
package com.zalnoza.livebit.ui.room;

public interface RoomListItemFragment_GeneratedInjector {
  void injectRoomListItemFragment(RoomListItemFragment roomListItemFragment);
}
