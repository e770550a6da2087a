/*
 * Gson parses one link record between two users into this type, mapping each snake_case JSON key
 * to a camelCase property through @SerializedName. The four nested user objects all share the
 * UserBean shape.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so a key missing from the JSON leaves its property at
 * null or 0 even though the Kotlin type is non-null. Only statusName is declared nullable.
 */
data class MineUser(
    @SerializedName("id")
    var id: Int,
    @SerializedName("from_id")
    var fromId: Int,
    @SerializedName("to_id")
    var toId: Int,
    @SerializedName("active")
    var active: String,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("updated_at")
    var updatedAt: String,
    @SerializedName("status_name")
    var statusName: String?,
    @SerializedName("status")
    var status: Int,
    @SerializedName("to")
    var to: UserBean,
    @SerializedName("follow")
    var follow: UserBean,
    @SerializedName("fans")
    var fans: UserBean,
    @SerializedName("from")
    var from: UserBean
) {
    /**
     * The same shape is used for to, follow, fans and from, while the outer fromId and toId are
     * separate plain integers.
     */
    data class UserBean(
        @SerializedName("id")
        var id: Int,
        @SerializedName("user_name")
        var userName: String,
        @SerializedName("phone")
        var phone: String,
        @SerializedName("head_portrait")
        var headPortrait: String,
        @SerializedName("level")
        var level: Int,
        @SerializedName("gender")
        var gender: Int,
        @SerializedName("birthday")
        var birthday: Int,
        @SerializedName("province")
        var province: String,
        @SerializedName("city")
        var city: String,
        @SerializedName("age")
        var age: Int,
        @SerializedName("gender_name")
        var genderName: String,
        @SerializedName("birthday_date")
        var birthdayDate: String
    )
}
