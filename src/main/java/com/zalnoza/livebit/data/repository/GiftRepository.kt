/*
 * Loads the gift list and sends gifts to a room or a user over ApiService. Each method wraps one
 * ApiService call in an anonymous NetworkResource whose createCall makes the request, and asFlow
 * turns it into a Flow of Resource for callers.
 */
package com.zalnoza.livebit.data.repository

import com.zalnoza.livebit.data.remote.ApiService
import com.zalnoza.livebit.model.Balance
import com.zalnoza.livebit.model.BaseResult
import com.zalnoza.livebit.model.GiftData
import com.zalnoza.livebit.model.GiftRequest
import com.zalnoza.livebit.model.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class GiftRepository @Inject constructor(private val apiService: ApiService) {
    /**
     * 直播间礼物列表
     */
    fun giftList() = object : NetworkResource<GiftData>() {
        override suspend fun createCall(): Response<BaseResult<GiftData>> {
            return apiService.giftList()
        }
    }.asFlow()

    /**
     * 送礼物给主播
     */
    fun giveGiftForRoom(
        roomId: Int,
        giftId: Int,
        number: Int,
        userId: List<Int>
    ): Flow<Resource<Balance>> {
        // Built once, outside the flow, so every collection of the returned flow sends this same
        // GiftRequest.
        val giftRequest = GiftRequest(roomId, giftId, number, userId)
        return object : NetworkResource<Balance>() {
            override suspend fun createCall(): Response<BaseResult<Balance>> {
                return apiService.giveGiftForRoom(giftRequest)
            }
        }.asFlow()
    }

    /**
     * 私聊中送礼
     */
    fun giveGiftForUser(userId: Int, giftId: Int, number: Int): Flow<Resource<Balance>> {
        return object : NetworkResource<Balance>() {
            override suspend fun createCall(): Response<BaseResult<Balance>> {
                // Unlike the room gift, the arguments go to ApiService directly with no request
                // object.
                return apiService.giveGiftForUser(userId, giftId, number)
            }
        }.asFlow()
    }
}
