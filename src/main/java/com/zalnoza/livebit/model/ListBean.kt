package com.zalnoza.livebit.model

/**
 * One page of a list reply.
 */
data class ListBean<T>(
    val list: List<T>
)
