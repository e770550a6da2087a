/*
 * Fills three LiveData fields by collecting repository flows in viewModelScope, writing each
 * emission on the main thread. Submitting feedback chains the two repositories: files are uploaded
 * first, and the feedback call is made only after a successful upload that carries data. Help
 * entries are reshaped into a two-level tree of expandable nodes.
 */
package com.zalnoza.livebit.ui.mine.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.FeedbackRepository
import com.zalnoza.livebit.data.repository.FileRepository
import com.zalnoza.livebit.model.Feedback
import com.zalnoza.livebit.model.HelpFeedback
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Status
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * feedback viewModel
 **/
class FeedbackViewModel @Inject constructor(
    private val feedbackRepository: FeedbackRepository,
    private val fileRepository: FileRepository
) : ViewModel() {

    val list = MutableLiveData<Resource<ListBean<Feedback>>>()

    /**
     * Each emission, whatever its status, replaces the value. Calling this again starts another
     * collector, so values from both arrive in whatever order they are emitted.
     */
    fun requestList(page: Int) {
        viewModelScope.launch {
            feedbackRepository.feedbackList(page).collect {
                list.value = it
            }
        }
    }

    val feedbackResult = MutableLiveData<Resource<Void>>()

    fun feedback(content: String, img: List<String>) {
        viewModelScope.launch {
            // flatMapConcat collects each inner flow to completion before it handles the next
            // upload emission. A success with data is passed to the feedback request. Any other
            // emission is turned by copyNothing into the same Resource<Void> type, so the observer
            // still receives it.
            fileRepository.uploadFiles(img).flatMapConcat {
                if (it.status == Status.SUCCESS && it.data != null) {
                    feedbackRepository.feedback(content, it.data)
                } else {
                    flow { emit(it.copyNothing()) }
                }
            }.collect {
                feedbackResult.value = it
            }
        }
    }

    val helpFeedbackList = MutableLiveData<List<FeedbackFirstNode>>()

    fun requestHelpFeedbackList() {
        viewModelScope.launch {
            feedbackRepository.helpFeedbackList().collect {
                // Emissions that are not successes, or that carry no data, are dropped, so
                // observers keep the previous list.
                if (it.status == Status.SUCCESS && it.data != null) {
                    helpFeedbackList.value = convertHelpFeedbackToNode(it.data)
                }
            }
        }
    }

    /**
     * Builds one first node for each group from convertList, titled with the group's name. Its
     * children are leaf nodes, each titled with its entry's own title. For example, a group with
     * three entries becomes one first node holding three second nodes.
     */
    private fun convertHelpFeedbackToNode(data: HelpFeedback): MutableList<FeedbackFirstNode> {
        val helpList = data.convertList()
        val list = ArrayList<FeedbackFirstNode>()

        for (item in helpList) {
            list.add(
                FeedbackFirstNode(
                    item.news.map { d ->
                        FeedbackSecondNode(
                            d, d.title
                        )
                    }.toMutableList(), item.name
                )
            )
        }
        return list
    }
}
