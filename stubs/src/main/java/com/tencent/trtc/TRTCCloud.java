// Stand-in for TRTC/LiteAV (com.tencent.trtc), Tencent's real-time audio/video engine: its native engine, camera
// and microphone can't be had here. Keeps the role and whether the microphone would be capturing; every call succeeds.
package com.tencent.trtc;

import android.content.Context;

public class TRTCCloud {
    private static TRTCCloud instance;

    private int role = TRTCCloudDef.TRTCRoleAudience;
    private boolean localAudioStarted;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    /** TRTCCloudDef.TRTCRoleAnchor or TRTCRoleAudience; an audience member's microphone goes quiet. */
    public synchronized void switchRole(int role) {
        this.role = role;
        if (role == TRTCCloudDef.TRTCRoleAudience) {
            localAudioStarted = false;
        }
    }

    public synchronized void startLocalAudio() {
        localAudioStarted = true;
    }

    public synchronized void stopLocalAudio() {
        localAudioStarted = false;
    }
}
