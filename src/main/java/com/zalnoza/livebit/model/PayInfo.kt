/*
 * Wraps one alipay string, and its property name is used unchanged as the serialized key.
 */
package com.zalnoza.livebit.model

data class PayInfo(
    val  alipay: String
)
