/*
 * Persists session data in one private SharedPreferences file, which opens lazily and is shared by
 * every property delegate and by the login methods. Simple values go through per-key delegates,
 * while the login object is stored as Gson JSON under its own key. clear() wipes all of them at
 * once.
 */
package com.zalnoza.livebit.data.local

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.zalnoza.livebit.model.LoginInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Lazy

@Singleton
class SharedPreferenceStorage @Inject constructor(@ApplicationContext context: Context) :
    PreferenceStorage {

    private val gson = Gson()

    private val prefs: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )
    }

    override var token: String by StringPreference(prefs, PREF_TOKEN, "")
    override var avatar: String by StringPreference(prefs, PREF_AVATAR, "")
    override var userName: String by StringPreference(prefs, PREF_USER_NAME, "")
    override var isAgreeUserAgent: Boolean by BooleanPreference(prefs, AGREE_USER_AGENT, false)


    /**
     * An absent or empty entry yields null; otherwise the JSON written by setLogin is parsed back,
     * and malformed text makes Gson throw.
     */
    override val login: LoginInfo?
        get() {
            val user = prefs.value.getString(PREF_USER, "")
            return if (!TextUtils.isEmpty(user)) {
                gson.fromJson(user, LoginInfo::class.java)
            } else null
        }

    override fun setLogin(loginInfo: LoginInfo) {
        val editor = prefs.value.edit()
        editor.putString(PREF_USER, gson.toJson(loginInfo))
        editor.apply()
    }

    /**
     * Removes every key in the file, so the token, the profile fields, the login and the agreement
     * flag all return to their defaults.
     */
    override fun clear() {
        prefs.value.edit().clear().apply()
    }

    companion object {
        const val PREFS_NAME = "switlighting"

        const val PREF_USER = "pref_user"

        const val PREF_TOKEN = "pref_token"

        const val PREF_AVATAR = "pref_avatar"

        const val PREF_USER_NAME = "pref_user_name"

        const val AGREE_USER_AGENT = "agree_user_agent"
    }
}
