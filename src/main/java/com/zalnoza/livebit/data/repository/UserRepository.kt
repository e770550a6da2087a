/*
 * Wraps user-related API calls as flows of Resource. Each call is an anonymous NetworkResource
 * whose createCall issues one ApiService request and whose asFlow turns it into a Flow. Profile
 * values such as the avatar, user name and agreement flag are read from and written to
 * PreferenceStorage. userSet chains a successful profile update into those stored values and then
 * into the Tencent IM self-info update made by setTimAvatar. userId is read once from the stored
 * login when the repository is built.
 */
package com.zalnoza.livebit.data.repository

import com.zalnoza.livebit.data.local.PreferenceStorage
import com.zalnoza.livebit.data.local.dao.UserDao
import com.zalnoza.livebit.data.remote.ApiService
import com.zalnoza.livebit.model.AuthenticationRequest
import com.zalnoza.livebit.model.GodRight
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.MineUser
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.SignIn
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.model.UserDetail
import com.zalnoza.livebit.model.UserInfoRequest
import com.zalnoza.livebit.model.UserShare
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tim.tuikit.live.TUIKitLive
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class UserRepository @Inject constructor(
    private val userDao: UserDao,
    private val apiService: ApiService,
    private val storage: PreferenceStorage
) {
    /**
     * Captured once at construction. If no login is stored, the safe-call chain yields null and
     * toString() turns it into the text "null", and a later login does not change this value.
     */
    val userId: String = storage.login?.data?.id.toString()

    /**
     * Each call builds a fresh NetworkResource. Every request method below follows this pattern
     * and differs only in the ApiService call and the data type.
     */
    fun getUserDetail() = object : NetworkResource<UserDetail>() {
        override suspend fun createCall() = apiService.userDetail()
    }.asFlow()

    fun getUserDetailById(userId: Int) = object : NetworkResource<UserDetail>() {
        override suspend fun createCall() = apiService.userDetailById(userId)
    }.asFlow()

    fun signInData() = object : NetworkResource<SignIn>() {
        override suspend fun createCall() = apiService.signInData()
    }.asFlow()

    /**
     * With Nothing as the data type, the only data the Resource can hold is null, so callers can
     * act only on its status.
     */
    fun signIn() = object : NetworkResource<Nothing>() {
        override suspend fun createCall() = apiService.signIn()
    }.asFlow()

    fun attention(userId: Int) = object : NetworkResource<Nothing>() {
        override suspend fun createCall() = apiService.attention(userId)
    }.asFlow()

    fun cancelAttention(userId: Int) = object : NetworkResource<Nothing>() {
        override suspend fun createCall() = apiService.cancelAttention(userId)
    }.asFlow()

    fun black(userId: Int) = object : NetworkResource<Nothing>() {
        override suspend fun createCall() = apiService.black(userId)
    }.asFlow()

    fun authentication(request: AuthenticationRequest) = object : NetworkResource<Nothing>() {
        override suspend fun createCall() = apiService.authentication(request)
    }.asFlow()

    fun godRight() = object : NetworkResource<GodRight>() {
        override suspend fun createCall() = apiService.godRight()
    }.asFlow()

    fun applyGod(type: Int, lifePhoto: String, remarks: String) =
        object : NetworkResource<Nothing>() {
            override suspend fun createCall() = apiService.applyGod(type, lifePhoto, remarks)
        }.asFlow()

    /**
     * The result is a flow built from the request's emissions: a success is replaced by the IM
     * update flow, and any other status is passed on.
     */
    fun userSet(request: UserInfoRequest): Flow<Resource<Nothing>> =
        object : NetworkResource<Nothing>() {
            override suspend fun createCall() = apiService.userSet(request)
        }.asFlow().flatMapConcat {
            // Only a SUCCESS emission writes to storage and updates IM. Any other status is
            // re-wrapped through copyNothing into a one-item flow so it fits Resource<Nothing>.
            if (it.status == Status.SUCCESS) {
                //修改本地头像
                request.head_portrait?.let { avatar -> storage.avatar = avatar }
                // The stored avatar is kept when the request carries none, but the stored name is
                // always overwritten.
                storage.userName = request.user_name
                //修改TIM的头像和昵称
                setTimAvatar(request.head_portrait, request.user_name)
            } else {
                flow { emit(it.copyNothing()) }
            }
        }

    /**
     * Attention and fans share one endpoint told apart by type. For example, getAttentionList(3,
     * null) calls attentionOrFansList(3, 2, null), while getFansList sends type 1.
     */
    fun getAttentionList(page: Int, userId: Int?) = getAttentionOrFansList(page, 2, userId)

    fun getFansList(page: Int, userId: Int?) = getAttentionOrFansList(page, 1, userId)

    /**
     * Unlike the two wrappers above, this one lets the caller pick the type, and a null userId is
     * passed through unchanged.
     */
    fun getLookUserList(
        page: Int, type: Int, userId: Int?
    ) = object : NetworkResource<ListBean<MineUser>>() {

        override suspend fun createCall() = apiService.lookUserList(page, type, userId)

    }.asFlow()

    fun getUserShare() = object : NetworkResource<UserShare>() {
        override suspend fun createCall() = apiService.userShare()
    }.asFlow()

    /**
     * Reads and writes go straight to storage, so the flag persists and nothing is cached here.
     */
    var isAgreeUserAgent: Boolean
        set(value) {
            storage.isAgreeUserAgent = value
        }
        get() = storage.isAgreeUserAgent

    /**
     * Storage is read on every access, so this reflects a change made by userSet, unlike userId.
     */
    val userAvatar: String
        get() = storage.avatar

    val userName: String
        get() = storage.userName


    private fun getAttentionOrFansList(
        page: Int, type: Int, userId: Int?
    ) = object : NetworkResource<ListBean<MineUser>>() {

        override suspend fun createCall() = apiService.attentionOrFansList(page, type, userId)

    }.asFlow()

    /**
     * Builds the IM profile from the given values and pushes it with setSelfInfo. A null avatar is
     * put into faceUrl as is.
     */
    fun setTimAvatar(avatar: String?, nickName: String): Flow<Resource<Nothing>> {
        val info =
            V2TIMUserFullInfo()
        info.faceUrl = avatar
        info.nickname = nickName
        return callbackFlow<Resource<Nothing>> {
            V2TIMManager.getInstance().setSelfInfo(
                info,
                object : V2TIMCallback {
                    override fun onError(code: Int, desc: String) {
                        // The SDK's error code and message become an error Resource with no data.
                        offer(Resource.error(desc, code, null))
                    }

                    override fun onSuccess() {
                        // The TUIKit general config is updated before TUIKitLive is asked to
                        // refresh the logged-in user's info.
                        TUIKitConfigs.getConfigs().generalConfig.userFaceUrl = avatar
                        TUIKitConfigs.getConfigs().generalConfig.userNickname = nickName
                        TUIKitLive.refreshLoginUserInfo(null)
                        offer(Resource.success(null))
                    }
                })
            // Keeps the flow open after its single emission until the collector cancels, since
            // nothing here closes the channel.
            awaitClose()
        }
    }

    fun setTimAvatar1(avatar: String?, nickName: String) = callbackFlow<Resource<Nothing>> {
        awaitClose()
    }

}
