/*
 * Submits a room report in two stages: the images are uploaded first, and only a successful upload
 * that carries data triggers the report request. Every resulting Resource is posted to
 * reportResult for the UI to observe.
 */
package com.zalnoza.livebit.ui.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.FileRepository
import com.zalnoza.livebit.data.repository.RoomRepository
import com.zalnoza.livebit.model.ReportRequest
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Status
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ReportViewModel @Inject constructor(
    private val fileRepository: FileRepository,
    private val roomRepository: RoomRepository

) : ViewModel() {
    /**
     * Receives each state of the upload-then-report chain, including states from an upload that
     * has not succeeded.
     */
    val reportResult = MutableLiveData<Resource<Void>>()

    fun request(
        roomId: Int,
        type: Int,
        explain: String,
        imgs: List<String>
    ) {
        viewModelScope.launch {
            // Upload the images first, then submit the report with the uploaded file list
            fileRepository.uploadFiles(imgs).flatMapConcat {
                // flatMapConcat handles upload emissions one at a time and finishes each inner
                // flow before taking the next. A non-success or data-less upload is passed on
                // through copyNothing, so no report is sent for it.
                if (it.status == Status.SUCCESS && it.data != null) {
                    val reportRequest = ReportRequest(roomId, type, explain, it.data!!)
                    roomRepository.report(reportRequest)
                } else {
                    flow {
                        emit(it.copyNothing())
                    }
                }
            }.collect {
                reportResult.value = it
            }
        }
    }
}
