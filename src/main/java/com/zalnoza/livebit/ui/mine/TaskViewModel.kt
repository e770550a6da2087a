/*
 * Turns repository flows into LiveData for the UI: a sign-in state stream that is always exposed,
 * and a sign-in action whose results go into signInResult.
 */
package com.zalnoza.livebit.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.zalnoza.livebit.data.repository.UserRepository
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.SignIn

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TaskViewModel @Inject constructor(private val userRepository: UserRepository) :
    ViewModel() {

    /**
     * asLiveData collects the flow only while this LiveData has active observers.
     */
    val signInData: LiveData<Resource<SignIn>> = userRepository.signInData().asLiveData()

    /**
     * 签到
     */
    val signInResult = MutableLiveData<Resource<Void>>()

    fun signIn() {
        viewModelScope.launch {
            // Each emitted Resource is forwarded in order; repeated calls start separate
            // collections that all write to signInResult.
            userRepository.signIn().collect {
                // Setting value directly works because viewModelScope runs on the main dispatcher.
                signInResult.value = it
            }
        }
    }
}
