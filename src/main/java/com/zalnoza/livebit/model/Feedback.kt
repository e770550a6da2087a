package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

/**
 * 帮助要反馈
 */
data class Feedback(
    /**
     * id
     */
    @SerializedName("id")
    var id: Int,

    /**
     * 用户ID
     */
    @SerializedName("user_id")
    var userId: Int,

    /**
     * 反馈
     */
    @SerializedName("content")
    var content: String,

    /**
     * 反馈图片
     */
    @SerializedName("img")
    var img: String,

    /**
     * 创建时间
     */
    @SerializedName("created_at")
    var createdAt: String,

    /**
     * 更新时间
     */
    @SerializedName("updated_at")
    var updatedAt: String,

    /**
     * 时间
     */
    @SerializedName("date_time")
    var dateTime: String
)
