/*
 * Runs a login flow for a phone number and publishes each step's Resource to LiveData for the UI
 * to observe. getVerifyCode feeds codeResult. login and loginmm differ only in which repository
 * call starts them, and both write to the shared loginResult. When a login succeeds, the listener
 * is notified and the setTimAvatar1 flow takes over as the source of loginResult. All collection
 * runs in viewModelScope.
 */
package com.zalnoza.livebit.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.data.repository.LoginRepository
import com.zalnoza.livebit.data.repository.UserRepository
import com.zalnoza.livebit.http.log.XLog
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.util.LoginListener
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    val repository: LoginRepository,
        val userRepository : UserRepository
) : ViewModel() {

    val codeResult = MutableLiveData<Resource<Void>>()


    fun getVerifyCode(phone: String) {
        viewModelScope.launch {
            repository.getVerifyCode(phone, "login").collect {
                // Setting value directly is allowed here because viewModelScope launches on the
                // main dispatcher.
                codeResult.value = it
            }
        }
    }

    /**
     * Shared by login and loginmm, so concurrent calls interleave their results in this one
     * LiveData.
     */
    val loginResult = MutableLiveData<Resource<Void>>()
    fun login(phone: String, code: String,listener : LoginListener) {
        viewModelScope.launch {
            repository.login(phone, code).flatMapConcat {
                XLog.e("t--------333333")
                // On success the listener fires before the avatar flow starts, and only that
                // flow's emissions reach loginResult. A resource without data is re-emitted via
                // copyNothing so observers still receive it.
                if(it.data!=null){
                    var data = it.data!!.data
                    listener.login(it.data!!)
                    userRepository.setTimAvatar1(data.headPortrait,data.userName)
                }else{
                    flow {
                        emit(it.copyNothing())
                    }
                }

            }.collect {
                XLog.e("t--------444444")
                this@LoginViewModel.loginResult.value = it
            }
        }
    }



    /**
     * Mirrors login except that it starts from repository.loginmm.
     */
    fun loginmm(phone: String, code: String,listener : LoginListener) {
        viewModelScope.launch {
            repository.loginmm(phone, code).flatMapConcat {
                XLog.e("t--------333333")
                if(it.data!=null){
                    var data = it.data!!.data
                    listener.login(it.data!!)
                    userRepository.setTimAvatar1(data.headPortrait,data.userName)

                }else{
                    flow {
                        emit(it.copyNothing())
                    }
                }

            }.collect {
                XLog.e("t--------444444")
                this@LoginViewModel.loginResult.value = it
            }
        }
    }
}
