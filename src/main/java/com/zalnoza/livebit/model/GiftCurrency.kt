package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

/**
 * 礼物支持货币
 */
data class GiftCurrency(
    /**
     * ID
     */
    @SerializedName("id")
    var id: Int,

    /**
     * 名称
     */
    @SerializedName("name")
    var name: String,

    /**
     * LOGO图标
     */
    @SerializedName("logo")
    var logo: String,

    /**
     * 描述
     */
    @SerializedName("describe")
    var describe: String,

    /**
     * 是否可用
     */
    @SerializedName("status")
    var status: Int,

    /**
     * 提现礼物时的手续费
     */
    @SerializedName("withdrawal_rate")
    var withdrawalRate: String,

    /**
     * 人民币汇率
     */
    @SerializedName("cny_rate")
    var cnyRate: String
)
