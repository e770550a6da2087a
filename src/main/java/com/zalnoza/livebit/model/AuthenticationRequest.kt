/*
 * Identity-verification request; Gson sends the three id fields under the snake_case keys given.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

class AuthenticationRequest(
    val name: String,
    val phone: String,
    @SerializedName("id_number") var idNumber: String,
    val code: String,
    @SerializedName("id_front") var idFront: String,
    @SerializedName("id_back") var idBack: String
)
