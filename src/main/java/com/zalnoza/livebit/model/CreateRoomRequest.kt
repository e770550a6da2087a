package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

/**
 * 创建房间的请求
 */
data class CreateRoomRequest(
    /**
     * 标题
     */
    val name: String,

    /**
     * 头像
     */
    @SerializedName("head_portrait")
    var headPortrait: String? = null,

    /**
     * 图片类型
     */
    val type: Int,

    /**
     * 公告
     */
    val notice: String,

    /**
     * 图片数组，json格式
     */
    var img: String? = null,

    /**
     * 腾讯IMId
     */
    @SerializedName("tenim_id")
    var tenImId: String = "",

    /**
     * 绑定资源卡
     */
    @SerializedName("card_id")
    val cardId: String = ""
)
