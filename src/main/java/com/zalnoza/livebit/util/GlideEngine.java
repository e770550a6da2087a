package com.zalnoza.livebit.util;

/**
 * PictureSelector's image engine as named in this package; the work is done by
 * {@link com.zalnoza.livebit.ui.GlideEngine}.
 */
public final class GlideEngine {

    public static com.zalnoza.livebit.ui.GlideEngine createGlideEngine() {
        return com.zalnoza.livebit.ui.GlideEngine.createGlideEngine();
    }
}
