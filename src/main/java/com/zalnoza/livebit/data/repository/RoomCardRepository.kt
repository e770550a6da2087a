/*
 * Turns three room-card ApiService calls into flows by wrapping each in an anonymous
 * NetworkResource and returning asFlow(). The class holds only the injected ApiService, so it
 * keeps no state between calls.
 */
package com.zalnoza.livebit.data.repository

import com.zalnoza.livebit.data.remote.ApiService
import com.zalnoza.livebit.model.BaseResult
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.RoomCard
import com.zalnoza.livebit.model.UserCard
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

/**
 * Repository for room cards
 */
@Singleton
class RoomCardRepository @Inject constructor(
    private val apiService: ApiService
) {
    /**
     * Cards the user already owns are typed as UserCard, separate from the RoomCard catalogue
     * returned by roomCardList.
     */
    fun myRoomCardList() =
        object : NetworkResource<ListBean<UserCard>>() {
            override suspend fun createCall(): Response<BaseResult<ListBean<UserCard>>> {
                return apiService.myRoomCardList()
            }
        }.asFlow()

    fun roomCardList() =
        object : NetworkResource<ListBean<RoomCard>>() {
            override suspend fun createCall(): Response<BaseResult<ListBean<RoomCard>>> {
                return apiService.roomCardList()
            }
        }.asFlow()

    /**
     * Buys a card by its id; the Unit payload means only the outcome of the call is reported.
     */
    fun buyCard(id: Int) =
        object : NetworkResource<Unit>() {
            override suspend fun createCall(): Response<BaseResult<Unit>> {
                return apiService.buyCard(id)
            }
        }.asFlow()
}
