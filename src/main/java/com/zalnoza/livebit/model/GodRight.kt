package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 大神权益 and the god types one can apply for. Serializable because it is passed as a navigation
 * argument.
 */
data class GodRight(
    @SerializedName("god_legal_right")
    val godLegalRight: String,
    val types: List<Type>
) : Serializable {
    data class Type(
        val id: Int,
        val name: String
    ) : Serializable
}
