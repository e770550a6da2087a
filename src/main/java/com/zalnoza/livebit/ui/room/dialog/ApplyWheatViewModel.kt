/*
 * Backs a room dialog by turning RoomRepository flows into LiveData that the UI observes. Each
 * public method launches a coroutine in viewModelScope, collects the repository flow and posts
 * each emitted Resource to one LiveData, so updates happen on the main dispatcher and stop when
 * the ViewModel is cleared. Boolean arguments are mapped to the integer codes the repository
 * takes. Invite, cancel and mute replace a successful payload with the caller's list position, so
 * the UI can update a single row.
 */
package com.zalnoza.livebit.ui.room.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalnoza.livebit.data.repository.RoomRepository
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.RoomAudience
import com.zalnoza.livebit.model.Status

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ApplyWheatViewModel @Inject constructor(
    private val roomRepository: RoomRepository
) : ViewModel() {

    /**
     * Pairs a list row position with the mute state applied: 1 for muted and 0 for unmuted, as set
     * in muteUser.
     */
    data class OperationResult(val position: Int, val operation: Int)

    val applyList = MutableLiveData<Resource<List<RoomAudience>>>()
    val audienceList = MutableLiveData<Resource<List<RoomAudience>>>()
    val muteResult = MutableLiveData<Resource<OperationResult>>()
    val inviteResult = MutableLiveData<Resource<Int>>()
    val cancelAudienceResult = MutableLiveData<Resource<Int>>()
    val handleApplyResult = MutableLiveData<Resource<Void>>()

    fun requestApplyList(roomId: Int) {
        viewModelScope.launch {
            // Differs from requestAudienceList only in passing 1 instead of 0 as the second
            // argument.
            roomRepository.audienceList(roomId, 1, "")
                .collect {
                    applyList.value = it
                }
        }
    }

    fun requestAudienceList(roomId: Int) {
        viewModelScope.launch {
            roomRepository.audienceList(roomId, 0, "")
                .collect {
                    audienceList.value = it
                }
        }
    }

    fun handleApplyWheat(roomId: Int, userId: Int, isAgree: Boolean) {
        // Agree maps to 1 and reject to 2.
        val operation = if (isAgree) 1 else 2
        viewModelScope.launch {
            roomRepository.handleApplyWheat(roomId, userId, operation)
                .collect {
                    handleApplyResult.value = it
                }
        }
    }

    fun inviteWheat(roomId: Int, userId: Int, isCenter: Boolean, position: Int) {
        // Center maps to 1, otherwise 2.
        val isWheat = if (isCenter) 1 else 2
        viewModelScope.launch {
            roomRepository.inviteWheat(roomId, userId, isWheat)
                .collect {
                    // On SUCCESS the payload is replaced by the row position, so success for row 3
                    // posts Resource.success(3). Other emissions go through copyNothing to fit the
                    // Resource<Int> type.
                    if (it.status == Status.SUCCESS) {
                        inviteResult.value = Resource.success(position)
                    } else {
                        inviteResult.value = it.copyNothing()
                    }
                }
        }
    }

    fun cancelAudienceWheat(roomId: Int, id: Int, position: Int) {
        viewModelScope.launch {
            roomRepository.cancelAudienceWheat(roomId, id)
                .collect {
                    if (it.status == Status.SUCCESS) {
                        cancelAudienceResult.value = Resource.success(position)
                    } else {
                        cancelAudienceResult.value = it.copyNothing()
                    }
                }
        }
    }

    fun muteUser(roomId: Int, userId: Int, position: Int, mute: Boolean) {
        // Unmute is sent as 2 here, but OperationResult records it as 0.
        val isMute = if (mute) 1 else 2
        viewModelScope.launch {
            roomRepository.muteRoomUser(roomId, userId, isMute)
                .collect {
                    // Unlike invite and cancel, this checks for a non-null data payload rather
                    // than the status. Muting row 2 posts OperationResult(2, 1), and unmuting it
                    // posts OperationResult(2, 0).
                    if (it.data != null) {
                        muteResult.value = Resource.success(
                            OperationResult(position, if (mute) 1 else 0)
                        )
                    } else {
                        muteResult.value = it.copyNothing()
                    }
                }
        }
    }
}
