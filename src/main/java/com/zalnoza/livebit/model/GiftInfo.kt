/*
 * One gift entry as Gson reads it; price stays a string rather than a number.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName, so Gson maps it under its own field name, and it defaults to
 * false when built in Kotlin.
 */
data class GiftInfo(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("thumbnail")
    var thumbnail: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("currency_id")
    var currencyId: Int,
    @SerializedName("status")
    var status: Int,
    var isSelected: Boolean = false
)
