/*
 * Drives the Kotlin storage and the Java preference helper against each other. A token written by
 * either side is read back by the other, and a saved login is parsed back the way the Java screens
 * parse it. Clearing empties both keys.
 */
package com.zalnoza.livebit.data

import com.app.base.enity.UserInfo
import com.app.base.utils.SharedPreferencesUtils
import com.google.gson.Gson
import com.zalnoza.livebit.data.local.SharedPreferenceStorage
import com.zalnoza.livebit.http.json.FastJsonUtil
import com.zalnoza.livebit.model.LoginInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The session lives in one preferences file that both stacks read: the Kotlin
 * SharedPreferenceStorage and the Java screens' SharedPreferencesUtils (pref_token, pref_user).
 */
@RunWith(RobolectricTestRunner::class)
class SessionStorageTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun bothStacksShareTokenAndUserAndLogoutClearsBoth() {
        val storage = SharedPreferenceStorage(app)
        storage.token = "token-k"
        assertEquals("token-k", SharedPreferencesUtils.getStringValue(app, "pref_token", ""))
        // storage.token is read after a write from the Java side, which shows that the getter
        // reads the preferences rather than a value kept in memory.
        SharedPreferencesUtils.setStringValue(app, "pref_token", "token-j")
        assertEquals("token-j", storage.token)

        val login = Gson().fromJson(
            """{"api_auth":"token-j","txUserSig":"sig","data":{"id":7,"user_name":"林一","head_portrait":"h.png","is_examine":0,"is_face":1}}""",
            LoginInfo::class.java
        )
        storage.setLogin(login)
        // The Java screens read the stored login as BaseActivity.getUserInfo() does.
        val json = SharedPreferencesUtils.getStringValue(app, "pref_user", null)
        assertEquals("林一", FastJsonUtil.getObject(json, "data", UserInfo::class.java).user_name)

        storage.clear()
        assertEquals("", SharedPreferencesUtils.getStringValue(app, "pref_token", ""))
        assertNull(SharedPreferencesUtils.getStringValue(app, "pref_user", null))
        // A fresh instance shows that the null login comes from the cleared file, not from state
        // held by the first object.
        assertNull(SharedPreferenceStorage(app).login)
    }
}
