/*
 * Backs the vote screen: it exposes login state and a vote list converted from a repository flow.
 * It runs vote and voter-list requests in viewModelScope, which cancels them when the ViewModel is
 * cleared. Each emitted Resource is pushed into a MutableLiveData that the UI observes.
 */
package com.zalnoza.livebit.ui.vote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.zalnoza.livebit.data.repository.LoginRepository
import com.zalnoza.livebit.data.repository.VoteRepository
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.model.VoteUser

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 投票 ViewModel
 */
class VoteViewModel @Inject constructor(
    private val voteRepository: VoteRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {

    val isLogin = loginRepository.isLogin

    val voteList = voteRepository.voteList().asLiveData()

    val voteUserList = MutableLiveData<Resource<ListBean<VoteUser>>>()

    /**
     * 请求投票
     */
    fun vote(id: Int, position: Int) {
        // Assigning .value is allowed here because viewModelScope runs on the main dispatcher.
        viewModelScope.launch {
            voteRepository.vote(id).collect {
                // On success the list position replaces the server payload, e.g. vote(7, 3)
                // publishes success(3), so the UI knows which row to update.
                if (it.status == Status.SUCCESS) {
                    voteResult.value = Resource.success(position)
                } else {
                    voteResult.value = it.copyNothing()
                }
            }
        }
    }

    val voteResult = MutableLiveData<Resource<Int>>()

    /**
     * 请求投票用户列表
     */
    fun requestVoteUserList(voteId: Int, page: Int, gender: Int) {
        viewModelScope.launch {
            // Each call starts its own collection and earlier ones keep running, so every emission
            // of every request lands in voteUserList.
            voteRepository.voteUserList(voteId, page, gender).collect {
                voteUserList.value = it
            }
        }
    }
}
