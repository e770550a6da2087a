package com.zalnoza.livebit.model

import java.io.Serializable

/**
 * 积分商城商品. Serializable because it is passed as a navigation argument.
 */
data class RedeemMall(
    val id: Int,
    val name: String,
    val price: String,
    val stock: Int,
    val thumbnail: String,
    val img: List<String>,
    val content: String,
    val describe: String,
    val tips: String
) : Serializable
