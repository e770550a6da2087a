/*
 * Connects the preview library's IZoomMediaLoader to Coil through the loadImage extension. Still
 * images report success or failure back to the library's target, while GIFs load center-cropped at
 * 200 by 200 with a placeholder.
 */
package com.zalnoza.livebit.util

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import coil.load
import coil.request.ImageRequest
import com.zalnoza.livebit.R
import com.previewlibrary.loader.IZoomMediaLoader
import com.previewlibrary.loader.MySimpleTarget

class ImageLoader : IZoomMediaLoader {

    override fun displayImage(
        context: Fragment,
        path: String,
        imageView: ImageView,
        simpleTarget: MySimpleTarget
    ) {
        imageView.loadImage(path) {
            // This builder runs after loadImage sets the ImageView as target, so it replaces that
            // target. On success the library is notified first, and then the drawable is set on
            // the view with load.
            target(onSuccess = {
                simpleTarget.onResourceReady()
                imageView.load(it)
            }, onError = {
                simpleTarget.onLoadFailed(it)
            })
        }

    }

    override fun displayGifImage(
        context: Fragment,
        path: String,
        imageView: ImageView,
        mySimpleTarget: MySimpleTarget
    ) {
        imageView.scaleType= ImageView.ScaleType.CENTER_CROP
        imageView.loadImage(path) {
            size(200,200)
            placeholder(R.drawable.picture_image_placeholder)
        }
    }

    override fun clearMemory(c: Context) {

    }

    override fun onStop(fragment: Fragment) {

    }
}
