/*
 * Exposes the repository's user share data to InviteFriendFragment as LiveData.
 */
package com.zalnoza.livebit.ui.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.zalnoza.livebit.data.repository.UserRepository
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.UserShare
import javax.inject.Inject

class InviteFriendViewModel @Inject constructor(private val userRepository: UserRepository) :
    ViewModel() {

    /**
     * This is built once per view model instance, so a fragment recreated on rotation observes the
     * same LiveData rather than starting a new repository call.
     */
    val userShare: LiveData<Resource<UserShare>> = userRepository.getUserShare().asLiveData()

}
