/*
 * Exposes the redeem-mall endpoints as flows: each method wraps one ApiService call in an
 * anonymous NetworkResource whose createCall forwards the arguments unchanged, then returns that
 * resource's asFlow().
 */
package com.zalnoza.livebit.data.repository

import com.zalnoza.livebit.data.remote.ApiService
import com.zalnoza.livebit.model.BaseResult
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.RedeemMall
import javax.inject.Inject
import retrofit2.Response

class RedeemRepository @Inject constructor(
    private val apiService: ApiService
) {
    /**
     * page and type are passed straight through as named arguments, and the result arrives as a
     * ListBean of RedeemMall items.
     */
    fun redeemMallList(page: Int, type: Int) = object : NetworkResource<ListBean<RedeemMall>>() {
        override suspend fun createCall(): Response<BaseResult<ListBean<RedeemMall>>> {
            return apiService.redeemMallList(page = page, type = type)
        }
    }.asFlow()

    /**
     * The user's redemptions reuse the RedeemMall item type and are filtered by status.
     */
    fun myRedemptionList(page: Int, status: Int) =
        object : NetworkResource<ListBean<RedeemMall>>() {
            override suspend fun createCall(): Response<BaseResult<ListBean<RedeemMall>>> {
                return apiService.myRedemptionList(page = page, status = status)
            }
        }.asFlow()

    /**
     * name is sent as the receiver field, and the Void payload means collectors learn only whether
     * the exchange succeeded.
     */
    fun exchange(id: Int, number: Int, name: String, phone: String) =
        object : NetworkResource<Void>() {
            override suspend fun createCall(): Response<BaseResult<Void>> {
                return apiService.exchangeProduct(
                    id = id,
                    number = number,
                    receiver = name,
                    phone = phone
                )
            }
        }.asFlow()
}
