/*
 * Injects VoiceRoomAudienceActivity's dependencies a single time, once the activity's context
 * becomes available. The constructor adds a listener whose only job is to call inject, so fields
 * stay unset until then.
 */
package com.zalnoza.livebit.ui.room;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoiceRoomAudienceActivity extends BaseRoomActivity {
  private boolean injected = false;

  Hilt_VoiceRoomAudienceActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flag flips before injection, so any further call is a no-op. The casts expect a
      // GeneratedComponentManagerHolder that is also a VoiceRoomAudienceActivity.
      injected = true;
      ((VoiceRoomAudienceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVoiceRoomAudienceActivity((VoiceRoomAudienceActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
