/*
 * Loads one user's detail into LiveData and runs the attention, cancelAttention, black and
 * addFriend actions against that user. Each action reads its target id from the loaded detail, so
 * requestUserDetail must run first; until then the action does nothing. Each call collects a
 * repository flow in viewModelScope and writes every Resource it emits into its own LiveData.
 */
package com.zalnoza.livebit.ui.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.FriendRepository
import com.zalnoza.livebit.data.repository.UserRepository
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.UserDetail
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UserDetailViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val friendRepository: FriendRepository,
) : ViewModel() {

    val data = MutableLiveData<Resource<UserDetail?>>()
    val attentionResult = MutableLiveData<Resource<Nothing?>>()
    val cancelAttentionResult = MutableLiveData<Resource<Nothing?>>()

    val blackResult = MutableLiveData<Resource<Nothing?>>()

    val addFriendResult = MutableLiveData<Resource<Int?>>()

    fun requestUserDetail(userId: Int) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope collects on the main thread by
            // default.
            userRepository.getUserDetailById(userId).collect {
                data.value = it
            }
        }
    }

    fun attention() {
        getUsersId()?.let {
            viewModelScope.launch {
                userRepository.attention(it).collect {
                    attentionResult.value = it
                }
            }
        }
    }

    fun cancelAttention() {
        getUsersId()?.let {
            viewModelScope.launch {
                userRepository.cancelAttention(it).collect {
                    cancelAttentionResult.value = it
                }
            }
        }
    }

    fun black() {
        getUsersId()?.let {
            viewModelScope.launch {
                userRepository.black(it).collect {
                    blackResult.value = it
                }
            }
        }
    }

    fun addFriend() {
        getUsersId()?.let {
            viewModelScope.launch {
                // The friend repository takes the id as a String, so an id of 42 is sent as "42".
                friendRepository.addNewFriend(it.toString()).collect {
                    addFriendResult.value = it
                }
            }
        }
    }

    /**
     * Returns null whenever the latest Resource has no data or no userInfo, which includes
     * emissions that arrive after a successful load.
     */
    fun getUsersId(): Int? {
        return data.value?.data?.userInfo?.id
    }
}
