package com.zalnoza.livebit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 物品
 */
data class DefaultNumber(
    /**
     * 数量
     */
    @SerializedName("number")
    var number: String,
    /**
     * 苹果id
     */
    @SerializedName("ios_product_id")
    var iosProductId: String,
    /**
     * 人民币价格
     */
    @SerializedName("cny")
    var cny: Double,
    /**
     * 是否选中
     */
    @Expose
    var isSelected: Boolean = false
)
