/*
 * Loads paged user lists and follow or unfollow results from UserRepository into LiveData that a
 * screen observes. Each request launches a coroutine in viewModelScope, so it is cancelled along
 * with the ViewModel. The list requests share one LiveData. The follow actions change the passed
 * MineUser in place and post an AttentionBean carrying its list position, so only that row needs
 * refreshing.
 */
package com.zalnoza.livebit.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.UserRepository
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.MineUser
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.model.getFollowStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MineUserViewModel @Inject constructor(
    internal val userRepository: UserRepository
) : ViewModel() {

    /**
     * Attention, fans and look lists all write here, so an observer sees whichever flow emitted
     * most recently, with no marker of which request it came from.
     */
    val data = MutableLiveData<Resource<ListBean<MineUser>>>()

    val attentionResult = MutableLiveData<Resource<AttentionBean>>()

    val cancelAttentionResult = MutableLiveData<Resource<AttentionBean>>()

    fun requestAttentionList(page: Int, userId: Int?) {
        viewModelScope.launch {
            userRepository.getAttentionList(page, userId).collect {
                data.value = it
            }
        }
    }

    fun requestFansList(page: Int, userId: Int?) {
        viewModelScope.launch {
            userRepository.getFansList(page, userId).collect {
                data.value = it
            }
        }
    }

    fun requestLookList(page: Int, type: Int, userId: Int?) {
        viewModelScope.launch {
            userRepository.getLookUserList(page, type, userId).collect {
                data.value = it
            }
        }
    }

    /**
     * Only a SUCCESS emission touches the item. A status of 0 becomes 1, and statusName is
     * recomputed from the new value.
     */
    fun attention(item: MineUser, position: Int) {
        viewModelScope.launch {
            userRepository.attention(item.toId)
                    .map {
                        if (it.status == Status.SUCCESS) {
                            item.status = item.status.plus(1)
                            item.statusName = getFollowStatus(item.status)
                            Resource.success(AttentionBean(position, item))
                        } else {
                            // Non-success emissions go through copyNothing and leave the item
                            // unchanged, so the row keeps its old state.
                            it.copyNothing()
                        }
                    }.collect {
                        attentionResult.value = it
                    }
        }
    }

    fun cancelAttention(item: MineUser, position: Int) {
        viewModelScope.launch {
            userRepository.cancelAttention(item.toId)
                    .map {
                        if (it.status == Status.SUCCESS) {
                            // Unfollowing resets status to 0 whatever it was before, rather than
                            // undoing the increment made by attention.
                            item.status = 0
                            item.statusName = getFollowStatus(item.status)
                            Resource.success(AttentionBean(position, item))
                        } else {
                            it.copyNothing()
                        }
                    }.collect {
                        cancelAttentionResult.value = it
                    }
        }
    }
}
