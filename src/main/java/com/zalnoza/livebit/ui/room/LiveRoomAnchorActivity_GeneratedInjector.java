/*
 * Lets a Dagger component fill LiveRoomAnchorActivity's injected members.
 */
package com.zalnoza.livebit.ui.room;

public interface LiveRoomAnchorActivity_GeneratedInjector {
  void injectLiveRoomAnchorActivity(LiveRoomAnchorActivity liveRoomAnchorActivity);
}
