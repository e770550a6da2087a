/*
 * Thin pass-through that opens and closes a room socket via WebServicesProvider and logs each
 * close.
 */
package com.zalnoza.livebit.data.repository

import android.util.Log
import com.zalnoza.livebit.data.remote.WebServicesProvider
import javax.inject.Inject

class WebSocketRepository @Inject constructor(private val webServicesProvider: WebServicesProvider) {

    /**
     * Returns whatever the provider gives for that room.
     */
    fun startSocket(roomId: Int) = webServicesProvider.startSocket(roomId)

    fun closeSocket() {
        Log.d("haha", "closeSocket: 关闭")
        webServicesProvider.stopSocket()
    }
}
