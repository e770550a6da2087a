/*
 * Injects LiveRoomAnchorActivity's dependencies once, as soon as the activity's context becomes
 * available. The constructor registers the listener before any context exists, and the listener
 * only calls inject.
 */
package com.zalnoza.livebit.ui.room;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveRoomAnchorActivity extends BaseRoomActivity {
  private boolean injected = false;

  Hilt_LiveRoomAnchorActivity() {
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
      // Set before injecting so a repeated call returns at once. The casts require this object to
      // be both a GeneratedComponentManagerHolder and a LiveRoomAnchorActivity.
      injected = true;
      ((LiveRoomAnchorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLiveRoomAnchorActivity((LiveRoomAnchorActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
