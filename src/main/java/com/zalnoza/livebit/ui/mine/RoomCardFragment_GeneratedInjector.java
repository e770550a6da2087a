/*
 * Declares one entry point through which a RoomCardFragment receives its injected dependencies.
 */
package com.zalnoza.livebit.ui.mine;

public interface RoomCardFragment_GeneratedInjector {
  void injectRoomCardFragment(RoomCardFragment roomCardFragment);
}
