/*
 * Lets a Dagger component fill BaseRoomFragment's injected members.
 */
package com.zalnoza.livebit.ui.room;

public interface BaseRoomFragment_GeneratedInjector {
  void injectBaseRoomFragment(BaseRoomFragment baseRoomFragment);
}
