/*
 * Lets a Dagger component fill LiveRoomAudienceActivity's injected members.
 */
package com.zalnoza.livebit.ui.room;

public interface LiveRoomAudienceActivity_GeneratedInjector {
  void injectLiveRoomAudienceActivity(LiveRoomAudienceActivity liveRoomAudienceActivity);
}
