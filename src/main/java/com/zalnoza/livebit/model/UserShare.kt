/*
 * Holds a user's share summary read by Gson, with each Kotlin property mapped to its snake_case
 * JSON key through @SerializedName.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

data class UserShare(
        @SerializedName("balance")
        var balance: String,//余额
        @SerializedName("son_number")
        var sonNumber: Int,//下级人数
        @SerializedName("user_share_info")
        var userShareInfo: String,
        @SerializedName("share_url")//分享连接
        var shareUrl: String
)
