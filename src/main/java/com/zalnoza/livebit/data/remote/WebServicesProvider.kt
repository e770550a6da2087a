/*
 * Opens an OkHttp WebSocket for a room and forwards its events into one shared buffered channel
 * that callers read. startSocket builds a listener whose reconnect callback calls startSocket
 * again, so after a failure a new connection and listener are created five seconds later, while
 * the same channel is still returned. Incoming text becomes SocketUpdate values, and closing or
 * failure becomes a SocketUpdate carrying an exception. stopSocket clears the current listener,
 * which cancels any pending retry, and closes the channel.
 */
package com.zalnoza.livebit.data.remote

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket

class WebServicesProvider @Inject constructor() {
    private var _webSocketListener: WebSocketListener? = null
    /**
     * With a capacity of 10, once the buffer is full onMessage blocks OkHttp's reader thread until
     * the consumer takes an item.
     */
    private val socketEventChannel = Channel<SocketUpdate>(10)
    private val socketOkHttpClient: OkHttpClient
    private var _webSocket: WebSocket? = null
    private val reconnectTimeout = 5000L // 5秒重连间隔
    /**
     * Retries are posted to the main looper, so the retry check and the new startSocket call run
     * on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    var isConnected = false

    init {
        // With a ping interval set, a peer that stops answering pings makes OkHttp call onFailure,
        // which leads to the retry path.
        val builder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(39, TimeUnit.SECONDS)
            .pingInterval(10, TimeUnit.SECONDS) // 添加心跳间隔
        socketOkHttpClient = builder.build()
    }


    fun startSocket(roomId: Int): Channel<SocketUpdate> {
        Log.d("WebServicesProvider", "启动 WebSocket，房间ID：$roomId")

        // Each retry creates a new listener through this callback, and the old listener then fails
        // the identity check in reconnect.
        val socketListener = WebSocketListener(socketEventChannel) {
            startSocket(roomId)
        }

        startSocket(roomId, socketListener)
        return socketEventChannel
    }


    private fun startSocket(roomId: Int, webSocketListener: WebSocketListener) {
        Log.d("WebServicesProvider", "创建 WebSocket 连接，房间ID：$roomId")
        _webSocketListener = webSocketListener
        // The base URL must end in a slash; with the default base and roomId 7, the URL ends in
        // "ws?uid=7&role=room".
        val url = System.getProperty("ws.baseUrl", "ws://ws.example:9503/") + "ws?uid=${roomId}&role=room"
        val request = Request.Builder().url(url).build()
        _webSocket = socketOkHttpClient.newWebSocket(request, webSocketListener)
    }

    inner class WebSocketListener(
        private val channel: Channel<SocketUpdate>,
        private val reconnect: () -> Unit
    ) : okhttp3.WebSocketListener() {
        private val TAG = "WebSocketListener"
        override fun onOpen(webSocket: WebSocket, response: Response) {
            Log.d(TAG, "WebSocket 已打开")
            webSocket.send("Hi")
            webSocket.send("Hi again")

            // A retry that fires after this point sees true and does nothing.
            isConnected = true
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.d(TAG, "收到消息：$text")
            runBlocking {
                channel.send(SocketUpdate(text))
            }
        }

        /**
         * A close started by the server reports SocketAbortedException, but unlike onFailure it
         * schedules no reconnect.
         */
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Log.d(TAG, "WebSocket 正在关闭，原因：$reason")
            isConnected = false

            try {
                GlobalScope.launch {
                    try {
                        channel.send(SocketUpdate(exception = SocketAbortedException()))
                    } catch (e: Exception) {
                        Log.e(TAG, "发送关闭事件时发生异常", e)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "发送关闭事件时发生异常", e)
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.e(TAG, "WebSocket 连接失败", t)
            isConnected = false
            GlobalScope.launch {
                channel.send(SocketUpdate(exception = t))
            }
            // 尝试重新连接
            reconnect()
        }

        /**
         * Only schedules the attempt; the check runs after reconnectTimeout, not at failure time.
         */
        private fun reconnect() {
            Log.d(TAG, "准备重新连接 WebSocket")
            handler.postDelayed({
                // A retry goes ahead only if the socket is still down and this listener is still
                // current, so stopSocket or a newer connection cancels it.
                if (!isConnected && _webSocketListener === this@WebSocketListener) {
                    Log.d(TAG, "重新连接 WebSocket")
                    reconnect.invoke()
                }
            }, reconnectTimeout)
        }
    }


    fun stopSocket() {
        Log.d("WebServicesProvider", "停止 WebSocket 连接")
        try {
            // 1000 is the WebSocket normal-closure status code.
            _webSocket?.close(NORMAL_CLOSURE_STATUS, null)
            _webSocket = null
            socketEventChannel.close()
            _webSocketListener = null
            isConnected = false
        } catch (e: Exception) {
            Log.e("WebServicesProvider", "停止 WebSocket 连接时发生异常", e)
        }
    }

    companion object {
        const val NORMAL_CLOSURE_STATUS = 1000
    }
}
