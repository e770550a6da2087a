package com.zalnoza.livebit.ui.login

import androidx.lifecycle.Observer
import com.zalnoza.livebit.model.Resource
import com.zalnoza.livebit.model.Status

/**
 * Observer of payload-less Resource values that branches on status. The SUCCESS, ERROR and all
 * other branches have empty bodies, so any change it receives leaves everything as it was.
 */
internal object ResourceStatusObserver : Observer<Resource<Void>> {
    override fun onChanged(response: Resource<Void>) {
        when (response.status) {
            Status.SUCCESS -> {
            }
            Status.ERROR -> {

            }
            else -> {
            }
        }
    }
}
