/*
 * Wraps account API calls as Flows of Resource and ties the server session to the TUIKit IM
 * session. Each network method builds an anonymous NetworkResource whose createCall supplies the
 * Retrofit request, and asFlow turns it into a Flow. Logout chains three steps: the server logout,
 * then the IM logout, then clearing PreferenceStorage. The last two run only on success. IM login
 * reads the stored LoginInfo and turns TUIKit's callback into a Flow. PreferenceStorage is the
 * shared state: its token drives isLogin and its login feeds timLogin.
 */
package com.zalnoza.livebit.data.repository

import android.text.TextUtils
import com.zalnoza.livebit.data.local.PreferenceStorage
import com.zalnoza.livebit.data.remote.ApiService
import com.zalnoza.livebit.model.BaseResult
import com.zalnoza.livebit.model.LoginInfo
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Status
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

class LoginRepository @Inject constructor(
    private val apiService: ApiService,
    internal val storage: PreferenceStorage
) {
    /**
     * Evaluated from the stored token on each access, so later changes to the stored token are
     * reflected here.
     */
    val isLogin: Boolean get() = !TextUtils.isEmpty(storage.token)

    fun getVerifyCode(
        phone: String, type: String
    ): Flow<Resource<Void>> {
        // createCall is the only override, so turning the response into Resource values is left to
        // NetworkResource.asFlow.
        return object : NetworkResource<Void>() {
            override suspend fun createCall(): Response<BaseResult<Void>> {
                return apiService.getVerifyCode(phone, type)
            }
        }.asFlow()
    }

    fun login(phone: String, code: String): Flow<Resource<LoginInfo>> {
        return object : NetworkResource<LoginInfo>() {
            override suspend fun createCall(): Response<BaseResult<LoginInfo>> {
                return apiService.login(phone, code)
            }
        }.asFlow()
    }

    fun loginmm(phone: String, code: String): Flow<Resource<LoginInfo>> {
        return object : NetworkResource<LoginInfo>() {
            override suspend fun createCall(): Response<BaseResult<LoginInfo>> {
                return apiService.loginmm(phone, code)
            }
        }.asFlow()
    }

    fun logout(): Flow<Resource<Void>> {
        return object : NetworkResource<Void>() {
            override suspend fun createCall(): Response<BaseResult<Void>> {
                return apiService.logout()
            }
        }.asFlow().flatMapConcat { resource ->
            if (resource.status == Status.SUCCESS) {
                // On server success the emitted value is replaced by whatever the IM logout Flow
                // emits.
                timLogout()
            } else {
                // Non-success values skip TUIKit entirely and are passed on as
                // resource.copyNothing().
                flow { emit(resource.copyNothing()) }
            }
        }.map {
            if (it.status == Status.SUCCESS) {
                // timLogout reports success even on error, so a successful server logout reaches
                // this clear whether or not TUIKit logout worked.
                storage.clear()
            }
            it
        }
    }

    private fun timLogin(loginInfo: LoginInfo): Flow<Resource<LoginInfo>> {
        return callbackFlow {
            // The server user id, as a string, becomes the TUIKit user id, paired with the
            // signature from the same login response.
            val userId = loginInfo.data.id.toString()
            val userSig = loginInfo.txUserSig
            TUIKit.login(userId, userSig, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    val resource = Resource.success(loginInfo)
                    // offer is used because the TUIKit callback is not a suspending context.
                    offer(resource)
                }

                override fun onError(module: String, code: Int, desc: String) {
                    // TUIKit's description and code become the error message and code, with no
                    // data attached.
                    val resource = Resource.error<LoginInfo>(desc, code, null)
                    offer(resource)
                }
            })

            // Keeps the channel open until the collector cancels, since the result arrives later
            // through the callback.
            awaitClose()
        }
    }

    fun timLogout(): Flow<Resource<Void>> {
        return callbackFlow {
            TUIKit.logout(object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    val resource = Resource.success<Void>(null)
                    offer(resource)
                }

                // A failed IM logout still counts as a successful logout
                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    val resource = Resource.success<Void>(null)
                    offer(resource)
                }
            })

            awaitClose()
        }
    }

    fun timLogin(): Flow<Resource<LoginInfo>> {
        val loginInfo = storage.login
        // With no stored login info, emits Resource.none() once instead of calling TUIKit.
        return loginInfo?.let { timLogin(it) } ?: flow { emit(Resource.none()) }
    }
}
