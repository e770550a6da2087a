/*
 * Backs the apply screen with two actions, each published as a Resource in its own LiveData.
 * requestRight collects the user's GodRight state into data. applyGod uploads the life photo, then
 * submits the application and posts the results to applyResult. Both run in viewModelScope, so
 * collection stops when the ViewModel is cleared.
 */
package com.zalnoza.livebit.ui.mine.god

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.FileRepository
import com.zalnoza.livebit.data.repository.UserRepository
import com.zalnoza.livebit.model.GodRight
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Status
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ApplyGodViewModel @Inject constructor(
  private val userRepository: UserRepository,
  private val fileRepository: FileRepository
) : ViewModel() {

  val data = MutableLiveData<Resource<GodRight>>()

  val applyResult = MutableLiveData<Resource<Void>>()

  fun requestRight() {
    viewModelScope.launch {
      userRepository.godRight().collect {
        data.value = it
      }
    }
  }

  fun applyGod(type: Int, lifePhoto: String, remarks: String) {
    viewModelScope.launch {
      // Upload the photo first, then submit the application with its uploaded URL
      fileRepository.uploadFiles(listOf(lifePhoto)).flatMapConcat {
        // Only the first returned URL is used, since a single photo was uploaded. Any other upload
        // state skips applyGod and is forwarded through copyNothing.
        if (it.status == Status.SUCCESS && it.data != null) {
          userRepository.applyGod(type, it.data[0], remarks)
        } else flow {
          emit(it.copyNothing())
        }
      }.collect {
        applyResult.value = it
      }
    }
  }
}
