/*
 * Carries one count, read from the all_number key into allNumber.
 */
package com.zalnoza.livebit.model

import com.google.gson.annotations.SerializedName

data class PersonNumberEvent(
    @SerializedName("all_number")
    val allNumber: Int
)
