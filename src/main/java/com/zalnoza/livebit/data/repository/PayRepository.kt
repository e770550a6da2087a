/*
 * Exposes wallet, billing and live-status requests as flows, each wrapping one ApiService call in
 * an anonymous NetworkResource.
 */
package com.zalnoza.livebit.data.repository

import com.zalnoza.livebit.data.remote.ApiService
import com.zalnoza.livebit.model.Billing
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.Wallet
import javax.inject.Inject

class PayRepository @Inject constructor(
    private val apiService: ApiService
) {

    fun myWallet() = object : NetworkResource<Wallet>() {
        override suspend fun createCall() = apiService.myWallet()
    }.asFlow()

    /**
     * page, inOrOut and currencyId are passed unchanged to billingList, and the data arrives as a
     * ListBean of Billing.
     */
    fun billingRecord(page: Int, inOrOut: Int, currencyId: Int) =
            object : NetworkResource<ListBean<Billing>>() {
                override suspend fun createCall() = apiService.billingList(page, inOrOut, currencyId)
            }.asFlow()

    /**
     * The result is declared as a ListBean of Billing, so success data is typed that way.
     */
    fun getIsOpenLive() =
            object : NetworkResource<ListBean<Billing>>() {
                override suspend fun createCall() = apiService.isOpenLive()
            }.asFlow()

}
