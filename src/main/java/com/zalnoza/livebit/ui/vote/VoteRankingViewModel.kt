/*
 * Loads the vote user ranking for the dialog by collecting the repository's flow in viewModelScope
 * into a single LiveData.
 */
package com.zalnoza.livebit.ui.vote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.VoteRepository
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.VoteUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class VoteRankingViewModel @Inject constructor(
    private val voteRepository: VoteRepository
) : ViewModel() {

    val voteUserList = MutableLiveData<Resource<ListBean<VoteUser>>>()

    fun requestVoteList(voteId: Int, page: Int) {
        viewModelScope.launch {
            // Each emitted Resource overwrites the previous value, and every page shares this one
            // LiveData. The third argument is always null here.
            voteRepository.voteUserList(voteId, page, null).collect {
                voteUserList.value = it
            }
        }
    }

}
