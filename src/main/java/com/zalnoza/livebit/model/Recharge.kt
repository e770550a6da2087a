package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

/**
 * 充值配置: the preset amounts and the current balance.
 */
data class Recharge(
    val balance: String,
    @SerializedName("default_number")
    val defaultNumber: List<DefaultNumber>
)
