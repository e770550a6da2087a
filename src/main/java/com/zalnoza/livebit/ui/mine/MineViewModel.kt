/*
 * Exposes the user's detail to the UI: requestUserInfo launches a coroutine in viewModelScope and
 * copies each Resource emitted by the repository's detail flow into userInfo, so observers see
 * every emitted state in order.
 */
package com.zalnoza.livebit.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.UserRepository
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.UserDetail
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MineViewModel @Inject internal constructor(
    private val userRepository: UserRepository
) : ViewModel() {
    val userInfo = MutableLiveData<Resource<UserDetail>>()
    val setResult = MutableLiveData<Resource<Void?>>()
    fun requestUserInfo() {
        viewModelScope.launch {
            userRepository.getUserDetail().collect {
                userInfo.value = it
            }
        }
    }

}
