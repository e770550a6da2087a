/*
 * Backs an identity-verification screen with two LiveData results: one for a verification-code
 * request and one for submitting identity details. Each call launches in viewModelScope, so
 * collection stops when the ViewModel is cleared. Verification first uploads two images, then
 * sends the returned paths with the request.
 */
package com.zalnoza.livebit.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.FileRepository
import com.zalnoza.livebit.data.repository.LoginRepository
import com.zalnoza.livebit.data.repository.UserRepository
import com.zalnoza.livebit.model.AuthenticationRequest
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Status
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 身份认证
 */

class VerifyViewModel @Inject constructor(
    private val fileRepository: FileRepository,
    private val userRepository: UserRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {
    val codeResult = MutableLiveData<Resource<Void?>>()
    val verifyResult = MutableLiveData<Resource<Nothing?>>()

    fun getVerifyCode(phone: String) {
        viewModelScope.launch {
            // The fixed "realname" argument is sent along with the phone number; every emitted
            // Resource is posted to codeResult.
            loginRepository.getVerifyCode(phone, "realname").collect {
                codeResult.value = it
            }
        }
    }

    fun authentication(request: AuthenticationRequest, frontPath: String, backPath: String) {
        viewModelScope.launch {
            // Upload both ID images first, then submit the returned paths
            fileRepository.uploadFiles(listOf(frontPath,backPath))
                .flatMapConcat {
                    // Indexes 0 and 1 take the front and back paths, relying on results coming
                    // back in upload order. A non-success or null-data result goes through
                    // copyNothing instead, so verifyResult still receives upload loading or error
                    // states.
                    if (it.status == Status.SUCCESS && it.data != null) {
                        request.idFront = it.data[0]
                        request.idBack = it.data[1]
                        userRepository.authentication(request)
                    } else
                        flow { emit(it.copyNothing()) }
                }
                .collect {
                    // Receives both the forwarded upload states and the authentication states.
                    verifyResult.value = it
                }
        }
    }
}
