/*
 * Lets a Dagger component fill BaseRoomActivity's injected members.
 */
package com.zalnoza.livebit.ui.room;

public interface BaseRoomActivity_GeneratedInjector {
  void injectBaseRoomActivity(BaseRoomActivity baseRoomActivity);
}
