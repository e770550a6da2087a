/*
 * Keeps the latest detail state for one vote: request launches a coroutine that copies every
 * Resource the repository's flow emits for the id into voteDetail.
 */
package com.zalnoza.livebit.ui.vote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.VoteRepository
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Vote
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VoteDetailViewModel @Inject constructor(
    private val voteRepository: VoteRepository,
) : ViewModel() {

    val voteDetail = MutableLiveData<Resource<Vote>>()

    fun request(id: Int) {
        viewModelScope.launch {
            voteRepository.voteDetail(id).collect {
                // Setting value directly works because viewModelScope runs on the main thread.
                voteDetail.value = it
            }
        }
    }

}
