package com.zalnoza.livebit.util

import com.zalnoza.livebit.model.LoginInfo

/**
 * Receives the login response as soon as a login request succeeds.
 */
interface LoginListener {
    fun login(it: LoginInfo)
}
