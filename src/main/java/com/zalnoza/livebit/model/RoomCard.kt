/*
 * Holds one room card offer read from JSON, with @SerializedName binding createdAt and updatedAt
 * to the snake_case keys.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

data class RoomCard(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("describe")
    var describe: String,
    @SerializedName("days")
    var days: Int,
    @SerializedName("price")
    var price: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("updated_at")
    var updatedAt: String
)
