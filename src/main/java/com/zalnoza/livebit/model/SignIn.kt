/*
 * Gson-mapped sign-in state: an integer is_signin flag, three bonus amounts kept as strings, and
 * the currency name to show with them.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

data class SignIn(
        @SerializedName("is_signin")
        val isSignIn: Int,
        @SerializedName("signin_bouns")
        val signInBouns: String,
        @SerializedName("follow_bouns")
        val followBouns: String,
        @SerializedName("invitation_bouns")
        val invitationBouns: String,
        @SerializedName("currency_name")
        val currencyName: String

)
