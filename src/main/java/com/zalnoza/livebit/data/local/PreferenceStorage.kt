/*
 * Contract for the app's persisted session data: token, profile fields, consent flag and stored
 * login.
 */
package com.zalnoza.livebit.data.local

import com.zalnoza.livebit.model.LoginInfo

interface PreferenceStorage {
    var token: String

    var avatar: String

    var userName: String

    var isAgreeUserAgent: Boolean

    val login: LoginInfo?

    fun setLogin(loginInfo: LoginInfo)

    fun clear()
}
