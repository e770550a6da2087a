package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

/**
 * 登录结果. Stored whole as JSON by SharedPreferenceStorage.
 */
data class LoginInfo(
    val api_auth: String,
    val txUserSig: String,
    val data: UserData
) {
    data class UserData(
        val id: Int,
        @SerializedName("head_portrait")
        val headPortrait: String,
        @SerializedName("user_name")
        val userName: String,
        val is_examine: Int,
        @SerializedName("is_face")
        private val face: Int
    ) {
        /**
         * 2 means the account has to pass face verification before the login completes.
         */
        fun is_face(): Int = face
    }
}
