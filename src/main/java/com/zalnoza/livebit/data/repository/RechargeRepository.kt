/*
 * Wraps the recharge endpoints as flows that emit loading, then success or error.
 */
package com.zalnoza.livebit.data.repository

import com.zalnoza.livebit.data.remote.ApiService
import com.zalnoza.livebit.model.PayInfo
import com.zalnoza.livebit.model.Recharge
import javax.inject.Inject

class RechargeRepository @Inject constructor(
    private val apiService: ApiService
) {
    fun rechargeData() = object : NetworkResource<Recharge>(){
        override suspend fun createCall() = apiService.rechargeData()
    }.asFlow()

    /**
     * number goes unchanged to recharge. The flow is cold, so each collection sends a new request.
     */
    fun requestRecharge(number: String) = object : NetworkResource<PayInfo>() {
        override suspend fun createCall() = apiService.recharge(number)
    }.asFlow()
}
