/*
 * Result of creating a room, read from the JSON key rooms_id.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

data class CreateRoom(
    @SerializedName("rooms_id")
    val roomId: Int
)
