/*
 * Wraps room, seat ("wheat") and moderation endpoints of ApiService as flows of Resource. Each
 * method builds an anonymous NetworkResource whose createCall forwards its arguments, then returns
 * asFlow(). createRoom first reads the stored login from PreferenceStorage to fill in the request.
 * The two list methods map the paged payload down to a plain list before it reaches collectors.
 */
package com.zalnoza.livebit.data.repository

import com.zalnoza.livebit.data.local.PreferenceStorage
import com.zalnoza.livebit.data.remote.ApiService
import com.zalnoza.livebit.model.BaseResult
import com.zalnoza.livebit.model.CreateRoom
import com.zalnoza.livebit.model.CreateRoomRequest
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.ListReturnBean
import com.zalnoza.livebit.model.ReportRequest
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Room
import com.zalnoza.livebit.model.RoomAudience
import com.zalnoza.livebit.model.RoomDetail
import com.zalnoza.livebit.model.RoomUserCard
import com.zalnoza.livebit.model.UserDetail
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

/**
 * Repository for rooms and their wheat (mic) seats
 */
@Singleton
class RoomRepository @Inject constructor(
    private val apiService: ApiService,
    private val storage: PreferenceStorage
) {
    fun roomList(page: Int, type: Int) = object : NetworkResource<ListBean<Room>>() {
        override suspend fun createCall(): Response<BaseResult<ListBean<Room>>> {
            return apiService.roomList(page, type)
        }
    }.asFlow()

    fun userRoomCard() =
        object : NetworkResource<RoomUserCard>() {
            override suspend fun createCall(): Response<BaseResult<RoomUserCard>> {
                return apiService.roomUserCard()
            }
        }.asFlow()

    /**
     * This mutates the caller's request before sending it. When a login with data is stored,
     * tenImId is set from the user id; otherwise tenImId keeps whatever the caller put there.
     */
    fun createRoom(roomRequest: CreateRoomRequest): Flow<Resource<CreateRoom>> {
        storage.login?.data?.let {
            // Masking with 0x7FFFFFFF clears the sign bit and keeps the low 31 bits, so the string
            // is never negative: id 5 gives "5", while an id of -1 gives "2147483647".
            roomRequest.tenImId = (it.id and 0x7FFFFFFF).toString()
        }
        return object : NetworkResource<CreateRoom>() {
            override suspend fun createCall(): Response<BaseResult<CreateRoom>> {
                return apiService.createRoom(roomRequest)
            }
        }.asFlow()
    }

    fun roomDetailById(roomId: Int) =
        object : NetworkResource<RoomDetail>() {
            override suspend fun createCall(): Response<BaseResult<RoomDetail>> {
                return apiService.roomDetailById(roomId)
            }
        }.asFlow()

    /**
     * applyWheat, downWheat and handleInviteWheat let createCall take its return type from
     * ApiService and declare a Void payload, so only the outcome is reported.
     */
    fun applyWheat(roomId: Int, type: Int) =
        object : NetworkResource<Void>() {
            override suspend fun createCall() =
                apiService.applyWheat(roomId, type)
        }.asFlow()

    fun downWheat(roomId: Int) =
        object : NetworkResource<Void>() {
            override suspend fun createCall() =
                apiService.downWheat(roomId)
        }.asFlow()

    fun handleInviteWheat(roomId: Int, operation: Int) =
        object : NetworkResource<Void>() {
            override suspend fun createCall() =
                apiService.handleInviteWheat(roomId, operation)
        }.asFlow()

    /**
     * userId and operation are forwarded unchanged; the values of operation are not checked here.
     */
    fun handleApplyWheat(roomId: Int, userId: Int, operation: Int): Flow<Resource<Void>> {
        return object : NetworkResource<Void>() {
            override suspend fun createCall(): Response<BaseResult<Void>> {
                return apiService.handleApplyWheat(roomId, userId, operation)
            }
        }.asFlow()
    }

    /**
     * Flattens the ListReturnBean payload to its list. Resource.success wraps only the list, so
     * anything else in the wrapper is dropped.
     */
    fun shangMaiList(roomId: Int): Flow<Resource<List<UserDetail.UserInfoBean>>> {
        return object : NetworkResource<ListReturnBean<UserDetail.UserInfoBean>>() {
            override suspend fun createCall(): Response<BaseResult<ListReturnBean<UserDetail.UserInfoBean>>> {
                return apiService.roomShangMaiList(roomId)
            }
        }.asFlow().map {
            // Any emission with non-null data becomes success with that list, whatever status it
            // arrived with. Emissions without data go through copyNothing() instead.
            it.data?.let {
                Resource.success(it.list)
            } ?: it.copyNothing()
        }
    }

    /**
     * Uses the same unwrapping as shangMaiList, but over a ListBean; type and sort are passed
     * through as the query.
     */
    fun audienceList(roomId: Int, type: Int, sort: String): Flow<Resource<List<RoomAudience>>> {
        return object : NetworkResource<ListBean<RoomAudience>>() {
            override suspend fun createCall(): Response<BaseResult<ListBean<RoomAudience>>> {
                return apiService.audienceList(roomId, type, sort)
            }
        }.asFlow().map {
            it.data?.let {
                Resource.success(it.list)
            } ?: it.copyNothing()
        }
    }

    /**
     * operation is forwarded without validation, and the Unit payload means only the outcome is
     * reported.
     */
    fun muteRoomUser(roomId: Int, userId: Int, operation: Int) =
        object : NetworkResource<Unit>() {
            override suspend fun createCall(): Response<BaseResult<Unit>> {
                return apiService.muteRoomUser(roomId, userId, operation)
            }
        }.asFlow()

    fun inviteWheat(roomId: Int, userId: Int, operation: Int) =
        object : NetworkResource<Unit>() {
            override suspend fun createCall(): Response<BaseResult<Unit>> {
                return apiService.inviteWheat(roomId, userId, operation)
            }
        }.asFlow()

    /**
     * Despite its name, this forwards to apiService.anchorCancelWheat with roomId and id.
     */
    fun cancelAudienceWheat(roomId: Int, id: Int) = object : NetworkResource<Void>() {
        override suspend fun createCall(): Response<BaseResult<Void>> {
            return apiService.anchorCancelWheat(roomId, id)
        }
    }.asFlow()

    /**
     * Sends the whole ReportRequest as the caller built it; unlike createRoom, nothing is read
     * from storage.
     */
    fun report(request: ReportRequest) =
        object : NetworkResource<Void>() {
            override suspend fun createCall(): Response<BaseResult<Void>> {
                return apiService.reportRoom(request)
            }
        }.asFlow()
}
