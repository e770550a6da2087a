package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

/**
 * 房间列表项; type 1 is a live room, any other a voice room.
 */
data class Room(
    val id: Int,
    val name: String,
    val notice: String,
    val type: Int,
    @SerializedName("head_portrait")
    val headPortrait: String?
)
