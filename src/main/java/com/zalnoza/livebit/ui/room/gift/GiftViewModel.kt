/*
 * Backs a room's gift panel. The gift list flows from the repository into LiveData, and the gift
 * marked as selected in that list decides which gift id the two give methods send. Each give or
 * seat-list request launches a coroutine in viewModelScope that collects the repository flow.
 * Every Resource it emits is pushed into giveResult or shangMaiList, so observers see each state
 * in order. Giving to a room and giving to a user both write to the same giveResult.
 */
package com.zalnoza.livebit.ui.room.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.zalnoza.livebit.data.repository.GiftRepository
import com.zalnoza.livebit.data.repository.RoomRepository
import com.zalnoza.livebit.model.Balance
import com.zalnoza.livebit.model.GiftData
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.UserDetail

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GiftViewModel @Inject constructor(
    private val giftRepository: GiftRepository,
    private val roomRepository: RoomRepository
) : ViewModel() {

    /**
     * 送礼物结果
     */
    val giveResult = MutableLiveData<Resource<Balance>>()

    /**
     * 获取礼物列表
     */
    val giftData: LiveData<Resource<GiftData>> = giftRepository.giftList().asLiveData()

    /**
     * 用户列表
     */
    val shangMaiList = MutableLiveData<Resource<List<UserDetail.UserInfoBean>>>()

    /**
     * 房间赠送礼物
     */
    fun giveGiftForRoom(roomId: Int, number: Int, userId: List<Int>) {
        // When no gift is selected, this returns before launching anything, so giveResult gets no
        // new value and observers hear nothing for that tap.
        val giftId = getSelectGiftId() ?: return
        viewModelScope.launch {
            giftRepository.giveGiftForRoom(roomId, giftId, number, userId).collect {
                // Setting value directly, rather than posting it, works because viewModelScope
                // runs on the main dispatcher.
                giveResult.value = it
            }
        }
    }

    /**
     * 赠送礼物给用户
     */
    fun giveGiftForUser(userId: Int, number: Int) {
        val giftId = getSelectGiftId() ?: return
        viewModelScope.launch {
            giftRepository.giveGiftForUser(userId, giftId, number).collect {
                giveResult.value = it
            }
        }
    }

    /**
     * 获取可操作麦位信息
     */
    fun requestRoomShangMaiList(roomId: Int) {
        viewModelScope.launch {
            // A new request starts another collector without cancelling the earlier one, so
            // overlapping calls all write into shangMaiList.
            roomRepository.shangMaiList(roomId).collect {
                shangMaiList.value = it
            }
        }
    }

    /**
     * giftData from asLiveData only collects while observed, so this is null until the UI observes
     * it. A missing list or data, or no gift marked selected, gives null.
     */
    private fun getSelectGiftId(): Int? {
        //选择获取礼物id
        val gifts = giftData.value
        return if (gifts != null) {
            gifts.data?.gifts?.firstOrNull { it.isSelected }?.id
        } else {
            null
        }
    }
}
