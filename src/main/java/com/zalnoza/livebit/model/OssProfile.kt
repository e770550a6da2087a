/*
 * Holds temporary access credentials with an expiry and a domain; the property names are used
 * unchanged as the serialized keys.
 */
package com.zalnoza.livebit.model

data class OssProfile(
    val StatusCode: Int,
    val AccessKeySecret: String,
    val AccessKeyId: String,
    val Expiration: String,
    val SecurityToken: String,
    val domain: String
)
