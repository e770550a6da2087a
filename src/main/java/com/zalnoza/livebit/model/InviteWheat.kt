package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

/**
 * Socket message: the anchor invites this user onto the mic.
 */
data class InviteWheat(
    @SerializedName("user_id")
    val userId: String
)
