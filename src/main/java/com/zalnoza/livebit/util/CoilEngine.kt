package com.zalnoza.livebit.util

import android.os.Build
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import java.io.File

/**
 * 将URL转换为File形式，并做Android Q的兼容，
 * 使用Coil异步加载图片到imageView,需要依赖Coil框架
 * @param url
 * @param imageLoader 一般是个ImageLoader单例
 * @param builder
 */
fun ImageView.loadImage(url: String, imageLoader: coil.ImageLoader = Coil.imageLoader(context),
                        builder: ImageRequest.Builder.() -> Unit = {}) {
    // Below Android Q a non-http string is taken as a local file path and wrapped in a File. On Q
    // and later, or for web URLs, Coil receives the string itself.
    if (!url.startsWith("http") && !url.startsWith("https") && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        val file = File(url)
        imageLoader
            .enqueue(ImageRequest.Builder(context).data(file).target(this).apply(builder).build())
    } else {
        imageLoader
            .enqueue(ImageRequest.Builder(context).data(url).target(this).apply(builder).build())
    }

}
