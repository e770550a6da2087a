/*
 * Gson-mapped record of a card a user holds: ids, a day count, a status code with its name, start
 * and end times as integers next to string dates, and the nested RoomCard.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so a deserialized card can be edited in place; id is the only nullable
 * one, and callers must handle a record without it.
 */
data class UserCard(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("user_id")
        var userId: Int,
        @SerializedName("card_id")
        var cardId: Int,
        @SerializedName("days")
        var days: Int,
        @SerializedName("status")
        var status: Int,
        @SerializedName("start_time")
        var startTime: Int,
        @SerializedName("end_time")
        var endTime: Int,
        @SerializedName("created_at")
        var createdAt: String,
        @SerializedName("updated_at")
        var updatedAt: String,
        @SerializedName("status_name")
        var statusName: String,
        @SerializedName("card_name")
        var card_name: String,
        @SerializedName("start_date")
        var startDate: String,
        @SerializedName("card")
        var card: RoomCard
)
