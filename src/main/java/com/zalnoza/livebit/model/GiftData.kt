/*
 * Gift panel payload mapped by Gson: currency, string-keyed default numbers, balance kept as text,
 * and the list of gifts.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

data class GiftData(
    @SerializedName("gift_currency")
    var giftCurrency: GiftCurrency,
    @SerializedName("default_number")
    var defaultNumber: HashMap<String, String>,
    @SerializedName("balance")
    var balance: String,
    @SerializedName("gifts")
    var gifts: List<GiftInfo>
)
