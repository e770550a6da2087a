package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

/**
 * 举报房间, with the URLs of the uploaded images.
 */
data class ReportRequest(
    @SerializedName("room_id")
    val roomId: Int,
    val type: Int,
    val explain: String,
    val img: List<String>
)
