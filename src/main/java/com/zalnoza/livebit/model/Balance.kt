/*
 * Wraps a balance from the API, held as a string.
 */
package com.zalnoza.livebit.model

data class Balance(
    val balance: String
)
