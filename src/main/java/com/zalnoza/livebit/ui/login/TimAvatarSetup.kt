/*
 * Suspending producer helper that pushes a profile to the IM SDK. On success it also copies the
 * avatar URL and nickname into the TUIKit general config and refreshes the live kit's login user
 * before emitting success. A failure emits an error Resource carrying the SDK's description and
 * code. It emits at most one value per call.
 */
package com.zalnoza.livebit.ui.login

import com.zalnoza.livebit.model.Resource
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tim.tuikit.live.TUIKitLive
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Updates the IM profile, mirrors it into the TUIKit config and emits the result until the channel closes.
internal suspend fun ProducerScope<Resource<Void>>.setTimAvatar(
    info: V2TIMUserFullInfo,
    avatar: String,
    nickName: String
) {
    // setSelfInfo reports back through the callback, so the result reaches the channel only from
    // onSuccess or onError.
    V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
        override fun onSuccess() {
            // The TUIKit config is updated only after the IM server accepts the profile, so a
            // failed update leaves the local avatar and nickname unchanged.
            val generalConfig = TUIKitConfigs.getConfigs().generalConfig
            generalConfig.userFaceUrl = avatar
            generalConfig.userNickname = nickName
            TUIKitLive.refreshLoginUserInfo(null)
            // offer does not suspend; if the channel cannot take the value, it is dropped.
            offer(Resource.success(null))
        }

        override fun onError(code: Int, desc: String) {
            offer(Resource.error(desc, code, null))
        }
    })
    // Suspends until the channel is closed, so the producer stays open for the callback. Without
    // it, the block could return and close the channel before the result arrives.
    awaitClose()
}
