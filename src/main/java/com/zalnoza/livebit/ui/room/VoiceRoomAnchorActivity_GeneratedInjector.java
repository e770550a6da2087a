/*
 * Declares the one method that injects a VoiceRoomAnchorActivity.
 */
package com.zalnoza.livebit.ui.room;

public interface VoiceRoomAnchorActivity_GeneratedInjector {
  void injectVoiceRoomAnchorActivity(VoiceRoomAnchorActivity voiceRoomAnchorActivity);
}
