/*
 * Send-gift request body for Gson; user_id is written as a JSON array of ints.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

data class GiftRequest(
    @SerializedName("rooms_id")
    val roomId: Int,
    @SerializedName("gift_id")
    val giftId: Int,
    @SerializedName("number")
    val number: Int,
    @SerializedName("user_id")
    val userId: List<Int>
)
