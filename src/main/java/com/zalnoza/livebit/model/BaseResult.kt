package com.zalnoza.livebit.model

/**
 * The server's reply envelope; code 1 means success.
 */
data class BaseResult<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
