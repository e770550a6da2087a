/*
 * Exposes the area list and user detail as LiveData and saves edited user info. initRequest must
 * run first, since userSet returns early while request is null. When avatarPath is set, that file
 * is uploaded and the first returned value becomes the request's head_portrait before saving. Each
 * save or failed-upload result is posted to setResult.
 */
package com.zalnoza.livebit.ui.setting

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalnoza.livebit.App
import com.zalnoza.livebit.data.repository.AreaJsonRepository
import com.zalnoza.livebit.data.repository.FileRepository
import com.zalnoza.livebit.data.repository.UserRepository
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.model.UserDetail
import com.zalnoza.livebit.model.UserInfoRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch

class UserInfoViewModel @Inject constructor(
    private val areaRepository: AreaJsonRepository,
    private val userRepository: UserRepository,
    private val fileRepository: FileRepository
) : ViewModel() {

    val data = areaRepository.getAreaList().asLiveData()

    val userInfo = userRepository.getUserDetail().asLiveData()

    var request: UserInfoRequest? = null
    var avatarPath: String? = null

    /**
     * Unqualified fields resolve against userInfo, while city onward come from the detail itself,
     * with area turned into a string.
     */
    fun initRequest(data: UserDetail) {
        data.userInfo.run {
            request = UserInfoRequest(
                user_name,
                head_portrait,
                gender,
                birthday_date,
                province,
                data.city,
                data.is_hide,
                "${data.area}",
                App.is_single,
                data.is_open_uint,
                data.is_barrier
            )
        }
    }

    // Uploads the new avatar first (if any) and then saves the user info
    fun userSet() {
        if (request == null) {
            return
        }
        viewModelScope.launch {
            // TextUtils.isEmpty treats null and empty alike, so either skips the upload.
            if (!TextUtils.isEmpty(avatarPath)) {
                fileRepository.uploadFiles(listOf(avatarPath!!)).flatMapConcat {
                    // Only a successful upload with data chains into the save. Any other upload
                    // result is re-emitted through copyNothing, so setResult gets it without a
                    // save.
                    if (it.status == Status.SUCCESS && it.data != null) {
                        request!!.head_portrait = it.data[0]
                        userRepository.userSet(request!!)
                    } else {
                        flow {
                            emit(it.copyNothing())
                        }
                    }
                }.collect {
                    setResult.value = it
                }
            } else {
                userRepository.userSet(request!!).collect {
                    setResult.value = it
                }
            }
        }
    }

    /**
     * Declared below userSet but initialized during construction, before userSet can post to it.
     */
    val setResult = MutableLiveData<Resource<Void>>()
}
