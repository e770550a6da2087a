/*
 * Exposes the repository's login flow as LiveData, so collection runs only while an observer such
 * as MainActivity is active.
 */
package com.zalnoza.livebit

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.zalnoza.livebit.data.repository.LoginRepository
import com.zalnoza.livebit.model.LoginInfo
import com.zalnoza.livebit.model.Resource
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * Built once per ViewModel, so a configuration change reuses the same stream instead of
     * logging in again.
     */
    val timResult: LiveData<Resource<LoginInfo>> = loginRepository.timLogin().asLiveData()
}
