/*
 * Uploads local files to an OSS bucket with STS credentials and turns the resulting public URLs
 * into a Flow of Resource. The constructor builds one OSSClient from the profile's key, secret and
 * token, and every upload method reuses it. The two callback-based uploadFile variants start all
 * puts at once and gather results by path index in a shared SparseArray under its lock, emitting
 * once every path has succeeded. uploadFile1 instead uploads one path at a time on the collecting
 * coroutine and emits the whole list at the end.
 */
package com.zalnoza.livebit.data.remote

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import androidx.core.util.forEach
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.zalnoza.livebit.model.OssProfile
import com.zalnoza.livebit.model.Resource
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

class FileOssClient(context: Context, profile: OssProfile) {

    /**
     * A JVM system property can override the endpoint; otherwise the built-in default host is
     * used.
     */
    private val endPoint = System.getProperty("oss.endpoint", "oss-cn-hangzhou.aliyuncs.com")
    private val bucketName = "clive-gf"

    private var client: OSSClient? = null

    /**
     * Holds finished URLs keyed by the path's index in the current batch; it is shared by every
     * call on this instance and is cleared after each batch completes or fails.
     */
    private val array = SparseArray<String>()

    /**
     * Kept so the upload callbacks can read domain when they build each public URL.
     */
    private var profile: OssProfile? = profile

    init {
        // 设置配置参数
        val configuration = ClientConfiguration().apply {
            // Both timeouts are in milliseconds, so 15000 gives 15 seconds.
            connectionTimeout = 15000 // 连接超时
            socketTimeout = 15000 // Socket超时
            maxConcurrentRequest = 5 // 最大并发请求数
            maxErrorRetry = 2 // 失败后最大重试次数
        }

        // 设置本地日志开关
        OSSLog.enableLog()

        // 设置鉴权类型
        val credentialProvider = OSSStsTokenCredentialProvider(
            profile.AccessKeyId,
            profile.AccessKeySecret,
            profile.SecurityToken
        )
        // 创建OSS实例
        client = OSSClient(context, endPoint, credentialProvider, configuration)
    }

    /**
     * 上传文件
     * @param paths 文件路径列表
     * @return 返回Flow<Resource<List<String>>>
     */
    fun uploadFile(paths: List<String>): Flow<Resource<List<String>>> {
        // Returns a flow that emits one error Resource and completes when the client or profile is
        // missing.
        return when {
            client == null || profile == null -> {
                flow {
                    emit(Resource.error("请先初始化"))
                }
            }
            else -> callbackFlow {
                // Each path starts its own asynchronous put at once, so uploads run in parallel up
                // to the client's concurrency limit.
                paths.forEachIndexed { index, path ->
                    // 构造上传请求
                    val fileName = getFileNameWithSuffix(path)
                    // The object key is the bare file name, so "/sdcard/pics/a.jpg" is stored as
                    // "a.jpg".
                    val put = PutObjectRequest(bucketName, fileName, path)
                    client!!.asyncPutObject(put,
                        object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(
                                request: PutObjectRequest,
                                result: PutObjectResult
                            ) {
                                // Uploads finish on several threads at once; SparseArray is not
                                // thread-safe, so each result goes in under its lock.
                                synchronized(array) {
                                    array.put(index, "http://${profile!!.domain}/$fileName")
                                    // Success is detected by count: with three paths, the third
                                    // callback to finish, in any order, brings the size to 3 and
                                    // triggers emission.
                                    if (array.size() == paths.size) {
                                        val list = mutableListOf<String>()
                                        // SparseArray iterates in ascending key order, so the list
                                        // follows the order of paths and not the order the uploads
                                        // finished.
                                        array.forEach {key, value -> list.add(value) }
                                        // Clearing here lets the next batch on this instance start
                                        // from an empty array.
                                        array.clear()
                                        offer(Resource.success(list))
                                    }
                                }
                            }

                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientExcepion: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                // 请求异常
                                if (clientExcepion != null) {
                                    // 本地异常，如网络异常等
                                    clientExcepion.printStackTrace()
                                }
                                // A service exception carries the server's raw message; any other
                                // failure is reported with a fixed message, and either way the
                                // partial results are dropped.
                                if (serviceException != null) {
                                    // 服务异常
                                    synchronized(array) { array.clear() }
                                    offer(Resource.error(serviceException.rawMessage))
                                } else {
                                    synchronized(array) { array.clear() }
                                    offer(Resource.error("请求出错"))
                                }
                                // Cancelling the producer scope ends the flow after the first
                                // failure, so later callbacks from the same batch reach no
                                // collector.
                                this@callbackFlow.cancel()
                            }
                        })
                }
                // Keeps the callbackFlow open until a failure cancels it or the collector stops;
                // the success path emits without closing the flow.
                awaitClose()
            }
        }
    }

    /**
     * Behaves like the single-argument uploadFile, but also reports each outcome to listener from
     * the OSS callback thread.
     */
    fun uploadFile(paths: List<String>, listener: UploadImgListener): Flow<Resource<List<String>>> {
        return when {
            client == null || profile == null -> {
                flow {
                    emit(Resource.error("请先初始化"))
                }
            }
            else -> callbackFlow {
                paths.forEachIndexed { index, path ->
                    // 构造上传请求
                    val fileName = getFileNameWithSuffix(path)
                    val put = PutObjectRequest(bucketName, fileName, path)
                    client!!.asyncPutObject(put,
                        object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(
                                request: PutObjectRequest,
                                result: PutObjectResult
                            ) {
                                synchronized(array) {
                                    array.put(index, "http://${profile!!.domain}/$fileName")
                                    if (array.size() == paths.size) {
                                        val list = mutableListOf<String>()
                                        array.forEach {key, value -> list.add(value) }
                                        array.clear()
                                        offer(Resource.success(list))
                                        // Called inside the lock, after the flow emission, with
                                        // the same list.
                                        listener.uploadImg(list)
                                    }
                                }
                            }

                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientExcepion: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                // 请求异常
                                if (clientExcepion != null) {
                                    // 本地异常，如网络异常等
                                    clientExcepion.printStackTrace()
                                }
                                if (serviceException != null) {
                                    // 服务异常
                                    synchronized(array) { array.clear() }
                                    offer(Resource.error(serviceException.rawMessage))
                                    // The listener receives the same message the flow emits.
                                    listener.error(serviceException.rawMessage)
                                } else {
                                    synchronized(array) { array.clear() }
                                    offer(Resource.error("请求出错"))
                                    listener.error("请求出错")
                                }
                                this@callbackFlow.cancel()
                            }
                        })
                }
                awaitClose()
            }
        }
    }

    /**
     * Reports only whether the client exists; it does not check profile.
     */
    fun isInit() = client != null

    /**
     * Returns the text after the last slash, so "/a/b/c.png" gives "c.png".
     */
    private fun getFileNameWithSuffix(path: String): String {
        if (TextUtils.isEmpty(path)) {
            return ""
        }
        val lastIndexOf = path.lastIndexOf("/")
        // A path with no slash, such as "c.png", gives an empty file name rather than the path
        // itself.
        return if (lastIndexOf == -1) {
            ""
        } else {
            path.substring(lastIndexOf + 1)
        }
    }

    // 同步上传
    fun uploadFile1(paths: List<String>): Flow<Resource<List<String>>>  {
        return when {
            client == null || profile == null -> {
                flow {
                    emit(Resource.error("请先初始化"))
                }
            }
            else -> flow {
                // One try covers the whole loop, so the first failing path stops the rest and
                // discards the URLs already collected.
                try {
                    val list = mutableListOf<String>()
                    for (path in paths) {
                        // 构造上传请求
                        val fileName = getFileNameWithSuffix(path)
                        val put = PutObjectRequest(bucketName, fileName, path)

                        // putObject blocks until the upload finishes, running on whatever
                        // dispatcher collects this flow.
                        client!!.putObject(put)

                        list.add("http://${profile!!.domain}/$fileName")
                    }
                    emit(Resource.success(list))
                } catch (e : Exception) {
                    // An exception without a message is reported with a fixed fallback message.
                    emit(Resource.error(e.message ?: "上传失败"))
                }
            }
        }
    }
}
