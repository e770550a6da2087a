/*
 * Wraps the repository's agreement flag; startApp marks it accepted when the splash consent dialog
 * is confirmed.
 */
package com.zalnoza.livebit.ui

import androidx.lifecycle.ViewModel
import com.zalnoza.livebit.data.repository.UserRepository
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val userRepository: UserRepository)
    :ViewModel() {

    var isAgreeUserAgent = userRepository.isAgreeUserAgent

    fun startApp() {
        userRepository.isAgreeUserAgent = true
    }
}
