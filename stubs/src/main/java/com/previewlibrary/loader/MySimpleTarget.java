// Stand-in for ZoomPreviewPicture (com.previewlibrary): the library is served by no registry this build can use.
// Told by the IZoomMediaLoader how loading one preview image ended.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public abstract class MySimpleTarget {

    public abstract void onResourceReady();

    public abstract void onLoadFailed(@Nullable Drawable errorDrawable);
}
