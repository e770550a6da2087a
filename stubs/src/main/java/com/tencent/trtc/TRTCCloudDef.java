// Stand-in for TRTC/LiteAV (com.tencent.trtc), Tencent's real-time audio/video engine: its native engine, camera
// and microphone can't be had here. Constants the callers pass.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;
}
