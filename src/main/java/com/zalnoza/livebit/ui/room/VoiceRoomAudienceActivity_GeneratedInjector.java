/*
 * Declares the one method that injects a VoiceRoomAudienceActivity.
 */
package com.zalnoza.livebit.ui.room;

public interface VoiceRoomAudienceActivity_GeneratedInjector {
  void injectVoiceRoomAudienceActivity(VoiceRoomAudienceActivity voiceRoomAudienceActivity);
}
