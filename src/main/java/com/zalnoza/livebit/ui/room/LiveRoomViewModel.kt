/*
 * Holds the state of one live room for the UI as LiveData and keeps it current from a room socket
 * and from room requests. subscribeToSocketEvents reads each socket frame, parses it as JSON and
 * routes it by its "type" string to the matching LiveData, and also to EventBus for wheat
 * applications. The wheat methods run repository flows in viewModelScope and publish each emitted
 * Resource. The lateinit room must be assigned before subscribing or calling the wheat methods
 * that read it, and onCleared closes the socket.
 */
package com.zalnoza.livebit.ui.room

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zalnoza.livebit.data.repository.RoomRepository
import com.zalnoza.livebit.data.repository.UserRepository
import com.zalnoza.livebit.data.repository.WebSocketRepository
import com.zalnoza.livebit.model.GiftMessage
import com.zalnoza.livebit.model.InviteWheat
import com.zalnoza.livebit.model.PersonNumberEvent
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.RoomAudience
import com.zalnoza.livebit.model.RoomDetail
import com.tencent.qcloud.tim.tuikit.live.component.message.ChatEntity
import javax.inject.Inject
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LiveRoomViewModel @Inject constructor(
    private val socketRepository: WebSocketRepository,
    private val userRepository: UserRepository,
    private val roomRepository: RoomRepository,
    private val repository: WebSocketRepository
) : ViewModel() {

    /**
     * Must be set before subscribeToSocketEvents, applyWheat, downWheat or handleInviteWheat,
     * since each reads room.room.id and an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var room: RoomDetail
    val gson = Gson()

    private val TAG = "LiveRoomViewModel"
    var pressExit = MutableLiveData<Boolean>()
    var avatar = userRepository.userAvatar
    var userId = userRepository.userId
    val userName = userRepository.userName
    val applyWheatResult = MutableLiveData<Resource<Void>>()
    val downWheatResult = MutableLiveData<Resource<Void>>()
    val handleApplyResult = MutableLiveData<Resource<Void>>()
    val chatEntity = MutableLiveData<ChatEntity>()
    val applyCenterResult = MutableLiveData<Resource<Void>>()

    val number = MutableLiveData<Int>()
    val inviteWheat = MutableLiveData<InviteWheat>()

    val wheatData = MutableLiveData<RoomDetail.ShangMaiData>()
    val wheatBottomData = MutableLiveData<RoomDetail.ShangMaiData>()
    val applyWheatData = MutableLiveData<RoomDetail.ShangMaiData>()
    val wheatCancelData = MutableLiveData<RoomDetail.ShangMaiData>()
    val forbiddenSpeechData = MutableLiveData<RoomAudience>()
    val wheatBottomCancelData = MutableLiveData<RoomDetail.ShangMaiData>()
    val giftData = MutableLiveData<GiftMessage>()

    val showBeautyPanel = MutableLiveData<Boolean>()


    /**
     * Runs in viewModelScope, so reading stops when the ViewModel is cleared. Each update carries
     * either text or an exception, and only text reaches handleText.
     */
    fun subscribeToSocketEvents() {
        viewModelScope.launch {
            val channel = repository.startSocket(room.room.id)
            // consumeEach cancels the channel once iteration ends or fails
            channel.consumeEach { update ->
                if (update.exception == null) {
                    Log.d(TAG, "subscribeToSocketEvents: ${update.text}")
                    // The coroutine stays on viewModelScope's main dispatcher, so convertData may
                    // assign LiveData.value directly instead of using postValue.
                    handleText(update.text)
                } else {
                    onSocketError(update.exception)
                }
            }
        }
    }

    private fun onSocketError(ex: Throwable) {
        println("Error occurred : ${ex.message}")
    }

    private fun handleText(text: String?) {
        if (text != null) {
            // Each frame is a JSON object with a string "type" and a "msg" payload. Frames that
            // do not have this shape are logged and skipped.
            try {
                val jo: JsonObject = gson.fromJson(text, JsonObject::class.java)
                val type = jo.get("type").asString
                val msg = jo.get("msg")
                convertData(type, msg)
            } catch (e: RuntimeException) {
                Log.w(TAG, "handleText: skipped frame: ${e.message}")
            }
        }
    }

    /**
     * Maps a frame type to a model class and a LiveData. For example,
     * {"type":"room_number","msg":{...}} ends in number; unknown types fall to else and are
     * dropped.
     */
    private fun convertData(type: String, msg: JsonElement) {
        when (type) {
            "apply_wheat" -> {
                val data = gson.fromJson(msg, RoomDetail.ShangMaiData::class.java)
                applyWheatData.value = data
                // The same object also goes to EventBus subscribers, besides applyWheatData
                // observers.
                EventBus.getDefault().post(data)
            }
            "cancel_wheat" -> {
                val data = gson.fromJson(msg, RoomDetail.ShangMaiData::class.java)
                // One parsed object feeds two LiveData, so two separate observers are each
                // notified of the same cancellation.
                wheatCancelData.value = data
                wheatBottomCancelData.value = data
            }
            "shangmai_success" -> {
                val data = gson.fromJson(msg, RoomDetail.ShangMaiData::class.java)
                wheatData.value = data
                wheatBottomData.value = data
            }
            "forbidden_speech" -> {
                val data = gson.fromJson(msg, RoomAudience::class.java)
                // Only a ban aimed at the current user is published; bans for other audience
                // members are ignored.
                if (data.user_id == userId.toInt()) {
                    forbiddenSpeechData.value = data
                }
            }
            "room_number" -> {
                val number = gson.fromJson(msg, PersonNumberEvent::class.java)
                this.number.value = number.allNumber
            }

            "invite_wheat" -> {
                val inviteWheat: InviteWheat = gson.fromJson(msg, InviteWheat::class.java)
                this.inviteWheat.value = inviteWheat
            }
            "give_gift" -> {
                val inviteWheat: GiftMessage = gson.fromJson(msg, GiftMessage::class.java)
                // giftRanking holds a nested JSON string, so it is parsed a second time with a
                // TypeToken for the list type and attached before giftData is set, letting
                // observers read giftRankingList right away.
                val giftRankingList = gson.fromJson<List<RoomDetail.GiftRankData>>(inviteWheat.giftRanking, object : TypeToken<List<RoomDetail.GiftRankData?>?>() {}.type)
                inviteWheat.giftRankingList = giftRankingList
                giftData.value = inviteWheat
            }
            else -> {

            }
        }
    }

    fun updateIMMessageList(entity: ChatEntity) {
        chatEntity.value = entity
    }

    fun applyWheat(type: Int) {
        viewModelScope.launch {
            // Each Resource the flow emits is published in turn, so observers can see every state
            // the repository emits.
            roomRepository.applyWheat(room.room!!.id, type).collect {
                applyWheatResult.value = it
            }
        }
    }

    fun downWheat() {
        viewModelScope.launch {
            roomRepository.downWheat(room.room!!.id).collect {
                downWheatResult.value = it
            }
        }
    }

    fun handleInviteWheat(agree: Boolean) {
        // Agree is sent as 1 and decline as 2; the flow's results are collected but not published.
        val operation = if (agree) 1 else 2
        viewModelScope.launch {
            roomRepository.handleInviteWheat(room.room!!.id, operation).collect {

            }
        }
    }

    /**
     * Takes the room id as a parameter, so unlike the other wheat calls it does not need room to
     * be set.
     */
    fun handleApplyWheat(roomid: Int, userId: Int, isAgree: Boolean) {
        val operation = if (isAgree) 1 else 2
        viewModelScope.launch {
            roomRepository.handleApplyWheat(roomid, userId, operation).collect {
                handleApplyResult.value = it
            }
        }
    }

    override fun onCleared() {
        // Closes the socket as the ViewModel is cleared; the collecting coroutine is cancelled
        // along with viewModelScope.
        repository.closeSocket()
        super.onCleared()
    }

    fun pressExit() {
        // Only ever sets true; nothing here resets it to false.
        pressExit.value = true
    }


}
