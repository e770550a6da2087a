/*
 * Uploads the given videos and then signs the user up for a vote using the uploaded results,
 * exposing each step's state to the UI through one LiveData. The upload flow drives control: every
 * emission it produces is mapped, in order, to either the sign-up request flow or a forwarded
 * non-success state.
 */
package com.zalnoza.livebit.ui.vote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.FileRepository
import com.zalnoza.livebit.data.repository.VoteRepository
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.model.VoteRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 投票-报名-ViewModel
 */
class VoteRegistrationViewModel @Inject constructor(
    private val voteRepository: VoteRepository,
    private val fileRepository: FileRepository
) : ViewModel() {

    /**
     * 报名结果
     */
    val voteRegistrationResult = MutableLiveData<Resource<Void>>()

    /**
     * 请求报名
     */
    fun requestVoteList(voteId: Int, videos: List<String>, explain: String) {
        viewModelScope.launch {
            // flatMapConcat fully collects each mapped flow before it handles the next upload
            // emission, so the results stay in order.
            fileRepository.uploadFiles(videos)
                .flatMapConcat {
                    if (it.status == Status.SUCCESS && it.data != null) {
                        // Reads indexes 0 and 1 of the upload result, so a successful upload must
                        // carry at least two entries.
                        val voteRequest = VoteRequest(
                            voteId,
                            listOf(it.data[0]),
                            explain,
                            listOf(it.data[1])
                        )
                        voteRepository.voteSignUp(voteRequest)
                    } else {
                        // 上传失败时沿用上传结果的状态
                        flow { emit(it.copyNothing()) }
                    }
                }
                .collect {
                    // Runs on the main dispatcher of viewModelScope, so assigning value directly
                    // is allowed here.
                    voteRegistrationResult.value = it
                }
        }
    }
}
