package com.zalnoza.livebit.data.remote

/**
 * Sent on the socket channel when the server starts closing the room socket.
 */
class SocketAbortedException : Exception()
