/*
 * Exposes the user's room card, paged room lists and room details as LiveData, each filled by
 * launching a coroutine in viewModelScope that collects a repository flow and writes every emitted
 * Resource into its field. Creating a room chains three steps: upload files, create the room with
 * the results, then load its detail. Both roomDetail(id) and createRoom write the same roomDetail
 * field.
 */
package com.zalnoza.livebit.ui.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.FileRepository
import com.zalnoza.livebit.data.repository.LoginRepository
import com.zalnoza.livebit.data.repository.RoomRepository
import com.zalnoza.livebit.model.CreateRoomRequest
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Room
import com.zalnoza.livebit.model.RoomDetail
import com.zalnoza.livebit.model.RoomUserCard
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class RoomViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
    private val fileRepository: FileRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {
    val isLogin = loginRepository.isLogin
    /**
     * Holds only the latest page from getRoomByType; each emission replaces the value rather than
     * appending to earlier pages.
     */
    val data = MutableLiveData<Resource<ListBean<Room>>>()
    val roomDetail = MutableLiveData<Resource<RoomDetail>>()
    val userRoomCard = MutableLiveData<Resource<RoomUserCard>>()

    //用户的房间信息
    fun getUserRoomCard() {
        viewModelScope.launch {
            roomRepository.userRoomCard()
                .collect {
                    userRoomCard.value = it
                }
        }
    }

    fun getRoomByType(page: Int, type: Int) {
        viewModelScope.launch {
            roomRepository.roomList(page, type).collect {
                data.value = it
            }
        }
    }

    fun roomDetail(id: Int) {
        viewModelScope.launch {
            roomRepository.roomDetailById(id).collect {
                roomDetail.value = it
            }
        }
    }

    fun createRoom(request: CreateRoomRequest, paths: List<String>) {
        viewModelScope.launch {
            // flatMapConcat handles upload emissions one at a time, finishing each inner flow
            // before starting the next.
            fileRepository.uploadFiles(paths)
                .flatMapConcat {
                    if (it.data != null) {
                        // Upload results are matched by position: index 0 sets headPortrait, and
                        // index 1 sets img only when at least two came back.
                        request.headPortrait = it.data?.get(0)
                        if ((it.data?.size ?: 0) > 1) {
                            request.img = it.data?.get(1)
                        }
                        roomRepository.createRoom(request)
                    } else {
                        // A Resource without data is passed on through copyNothing, so its state
                        // still reaches roomDetail instead of ending the chain.
                        flow {
                            emit(it.copyNothing())
                        }
                    }
                }
                .flatMapConcat {
                    if (it.data != null) {
                        roomRepository.roomDetailById(it.data?.roomId ?: 0)
                    } else {
                        flow {
                            emit(it.copyNothing())
                        }
                    }
                }
                .collect {
                    // Observers of roomDetail see both created-room results and plain detail
                    // loads.
                    roomDetail.value = it
                }
        }
    }
}
