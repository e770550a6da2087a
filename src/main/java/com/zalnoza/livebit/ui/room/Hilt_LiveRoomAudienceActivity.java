/*
 * Injects LiveRoomAudienceActivity's dependencies a single time, triggered when the activity's
 * context becomes available. The constructor only registers the listener, and the listener's sole
 * work is to call inject.
 */
package com.zalnoza.livebit.ui.room;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveRoomAudienceActivity extends BaseRoomActivity {
  private boolean injected = false;

  Hilt_LiveRoomAudienceActivity() {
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
      // Flag flips first, so a second call does nothing. The casts expect this object to implement
      // GeneratedComponentManagerHolder and to be a LiveRoomAudienceActivity.
      injected = true;
      ((LiveRoomAudienceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLiveRoomAudienceActivity((LiveRoomAudienceActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
