/*
 * Injects VoiceRoomAnchorActivity's dependencies once, when its context becomes available. The
 * constructor registers a context listener, which just calls inject. Nothing is injected before
 * that listener fires.
 */
package com.zalnoza.livebit.ui.room;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoiceRoomAnchorActivity extends BaseRoomActivity {
  private boolean injected = false;

  Hilt_VoiceRoomAnchorActivity() {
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
      // Set before injecting so later calls return immediately. The casts need this object to be a
      // GeneratedComponentManagerHolder and a VoiceRoomAnchorActivity.
      injected = true;
      ((VoiceRoomAnchorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVoiceRoomAnchorActivity((VoiceRoomAnchorActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
