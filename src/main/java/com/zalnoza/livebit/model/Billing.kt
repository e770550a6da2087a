/*
 * One billing record: before, value and after are strings, and property names match the JSON keys,
 * so no SerializedName is needed.
 */
package com.zalnoza.livebit.model

data class Billing(
    val id: Int,
    val user_id: Int,
    val currency_id: Int,
    val before: String,
    val value: String,
    val after: String,
    val type: Int,
    val info: String,
    val created_at: String,
    val updated_at: String,
    val date_time: String,
    val currency_data: CurrencyDataBean
) {
    /**
     * Details of the record's currency, read from currency_data.
     */
    data class CurrencyDataBean(
        val id: Int,
        val name: String,
        val logo: String,
        val describe: String,
        val status: Int,
        val withdrawal_rate: String,
        val cny_rate: String
    )
}
