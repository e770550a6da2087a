/*
 * Sends a friend request through the Tencent IM SDK and reports the outcome as a Flow of Resource;
 * the request goes out each time the returned cold flow is collected.
 */
package com.zalnoza.livebit.data.repository

import com.zalnoza.livebit.model.Resource
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FriendRepository @Inject constructor() {

    fun addNewFriend(id: String): Flow<Resource<Int>> {
        val v2TIMFriendAddApplication = V2TIMFriendAddApplication(id)
        v2TIMFriendAddApplication.addWording = ""
        v2TIMFriendAddApplication.addSource = "android"
        return callbackFlow {
            V2TIMManager.getFriendshipManager().addFriend(v2TIMFriendAddApplication, object :
                V2TIMValueCallback<V2TIMFriendOperationResult> {
                override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult) {
                    // Success carries only the operation's resultCode as its data.
                    offer(Resource.success(v2TIMFriendOperationResult.resultCode))
                }

                override fun onError(code: Int, desc: String) {
                    // Failures carry the SDK description and code, with null data.
                    offer(Resource.error(desc, code, null))
                }
            })
            // Keeps the flow open after its one result until the collector cancels; callbackFlow
            // requires this call.
            awaitClose()
        }
    }
}
