/*
 * Declares the one method that injects a VoiceContainerFragment.
 */
package com.zalnoza.livebit.ui.room;

public interface VoiceContainerFragment_GeneratedInjector {
  void injectVoiceContainerFragment(VoiceContainerFragment voiceContainerFragment);
}
