package com.zalnoza.livebit.data.remote

/**
 * One event of the room socket: either a text frame or the exception that ended the connection.
 */
data class SocketUpdate(
    val text: String? = null,
    val exception: Throwable? = null
)
