/*
 * Loads one registered user's vote detail and follows or unfollows that user. Each call starts its
 * own coroutine in viewModelScope, and the coroutine pushes every emitted Resource into a separate
 * LiveData.
 */
package com.zalnoza.livebit.ui.vote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.UserRepository
import com.zalnoza.livebit.data.repository.VoteRepository
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.VoteUserBean
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 投票-报名用户详情-ViewModel
 */
class VoteUserDetailViewModel @Inject constructor(
        private val voteRepository: VoteRepository,
        private val userRepository: UserRepository
) : ViewModel() {

    /**
     * 报名用户详情
     */
    val voteDetail = MutableLiveData<Resource<VoteUserBean>>()

    /**
     * 请求详情
     */
    fun request(id: Int) {
        viewModelScope.launch {
            // Every emission, not only the last, is posted, so observers see each intermediate
            // state of the request.
            voteRepository.voteUserDetail(id).collect {
                voteDetail.value = it
            }
        }
    }

    /**
     * 关注结果
     */
    val followResult = MutableLiveData<Resource<Void>>()

    /**
     * 取消关注结果
     */
    val followCancelResult = MutableLiveData<Resource<Void>>()

    /**
     * 关注或取消关注
     */
    fun followOrCancel(userId: Int, hasFollowed: Boolean) {
        viewModelScope.launch {
            // The current follow state picks the opposite action, and each action reports to its
            // own LiveData. Example: true calls cancelAttention and updates followCancelResult
            // only.
            if (hasFollowed) {
                userRepository.cancelAttention(userId).collect {
                    followCancelResult.value = it
                }
            } else {
                userRepository.attention(userId).collect {
                    followResult.value = it
                }
            }
        }
    }
}
