/*
 * Gift event parsed by Gson, with user, gift and ranking values all kept as strings.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiftMessage(
    @SerializedName("user_name")
    var userName: String,
    @SerializedName("user_phone")
    var userPhone: String,
    @SerializedName("head_portrait")
    var headPortrait: String,
    @SerializedName("gift_name")
    var giftName: String,
    @SerializedName("gift_number")
    var giftNumber: String,
    @SerializedName("gift_thumbnail")
    var giftThumbnail: String,
    @SerializedName("gift_ranking")
    var giftRanking: String,
) {
    @Expose
    var giftRankingList: List<RoomDetail.GiftRankData>? = null
}
