/*
 * Declares one entry point through which a RoomCardBuyFragment receives its injected dependencies.
 */
package com.zalnoza.livebit.ui.mine;

public interface RoomCardBuyFragment_GeneratedInjector {
  void injectRoomCardBuyFragment(RoomCardBuyFragment roomCardBuyFragment);
}
