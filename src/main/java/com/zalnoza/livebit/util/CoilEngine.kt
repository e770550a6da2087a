package com.zalnoza.livebit.util

import android.content.Context
import android.os.Build
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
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

/**
 * The same loading for Java callers: create() gives one shared instance, and loadImage rounds the
 * corners by radius pixels.
 */
class CoilEngine private constructor() {

    fun loadImage(context: Context, url: String, imageView: ImageView, radius: Int) {
        imageView.loadImage(url, Coil.imageLoader(context)) {
            transformations(RoundedCornersTransformation(radius.toFloat()))
        }
    }

    companion object {
        private val instance by lazy { CoilEngine() }

        @JvmStatic
        fun create(): CoilEngine = instance
    }
}
