/*
 * Supplies the main screen with login status, the TIM login result and room details; room details
 * are fetched on demand into roomDetail, which the screen observes.
 */
package com.zalnoza.livebit.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.LoginRepository
import com.zalnoza.livebit.data.repository.RoomRepository
import com.zalnoza.livebit.model.LoginInfo
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.RoomDetail
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    loginRepository: LoginRepository,
    roomRepository: RoomRepository
) : ViewModel() {
    /**
     * This reads the property declared below it. Because it is a function, it can only be called
     * after construction, once that field has been set.
     */
    fun isLogin() = isLogin
    private val isLogin = loginRepository.isLogin
    val timResult: LiveData<Resource<LoginInfo>> = loginRepository.timLogin().asLiveData()
    private val roomRepository = roomRepository
    val roomDetail = MutableLiveData<Resource<RoomDetail>>()

    /**
     * 获取房间信息
     */
    fun roomDetail(id: Int) {
        // Each call starts another collection that is cancelled only when the model is cleared, so
        // overlapping calls can each emit into roomDetail.
        viewModelScope.launch {
            roomRepository.roomDetailById(
                id
            ).collect {
                roomDetail.value = it
            }
        }
    }
}
