package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

/**
 * 我的钱包: the balance of each currency and the user's level.
 */
data class Wallet(
    val wallet: List<Currency>,
    @SerializedName("user_level")
    val userLevel: UserDetail.UserInfoBean.UsersLevelBean
) {
    data class Currency(
        val id: Int,
        val balance: String
    )
}
