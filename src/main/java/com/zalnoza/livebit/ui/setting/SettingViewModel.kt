/*
 * Runs logout through LoginRepository and publishes each Resource the flow emits to logoutResult
 * for the UI to observe.
 */
package com.zalnoza.livebit.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.LoginRepository
import com.zalnoza.livebit.model.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 设置 ViewModel
 */
class SettingViewModel @Inject constructor(
  private val loginRepository: LoginRepository,
) : ViewModel() {
  val logoutResult = MutableLiveData<Resource<Void>>()

  fun logout() {
    // viewModelScope runs on the main thread, so setting value is allowed, and collection stops
    // when the ViewModel is cleared.
    viewModelScope.launch {
      loginRepository.logout().collect {
        logoutResult.value = it
      }
    }
  }
}
