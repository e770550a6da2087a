package com.zalnoza.livebit.model

/**
 * Without SerializedName, Gson matches JSON keys to these exact property names, such as api_auth.
 */
data class Test(val id: String, val api_auth: String, val expires_in: Int)
