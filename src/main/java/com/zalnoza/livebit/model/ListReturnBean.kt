package com.zalnoza.livebit.model

/**
 * A whole, unpaged list reply.
 */
data class ListReturnBean<T>(
    val list: List<T>
)
