/*
 * Gson-mapped response that holds one user card and a list of id, name and thumbnail entries read
 * from the JSON key "class", a keyword in Kotlin.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

data class RoomUserCard(
        @SerializedName("user_card")
        var userCard: UserCard,
        @SerializedName("class")
        var claszz: List<Class>
) {
        /**
         * One entry of the "class" list; every field is non-null and mutable.
         */
        data class Class(
                @SerializedName("id")
                var id: Int,
                @SerializedName("name")
                var name: String,
                @SerializedName("thumbnail")
                var thumbnail:String
        )
}
