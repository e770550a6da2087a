package com.zalnoza.livebit

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.tools.DoubleUtils
import com.luck.picture.lib.tools.SPUtils
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.zalnoza.livebit.data.local.SharedPreferenceStorage
import com.zalnoza.livebit.http.ApiClient
import com.zalnoza.livebit.model.BaseResult
import com.zalnoza.livebit.model.LoginInfo
import com.zalnoza.livebit.server.StubServer
import okhttp3.FormBody
import org.greenrobot.eventbus.EventBus
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Tests' way to the program's start as a logged-in user: the server stand-in up, the agreement
 * taken (the SDKs started as the splash does), a password login against the stand-in, and the
 * session stored as the login screens store it. The login screens themselves are tested in the
 * login tests.
 */
object TestSession {

    fun login(phone: String = "13800000001", password: String = "a123456"): LoginInfo {
        freshBus()
        val base = server()
        SPUtils.getInstance().put("init", true)
        App.initSDK()
        val request = Request.Builder().url(base + "api/login/password")
            .post(FormBody.Builder().add("phone", phone).add("password", password).build()).build()
        val json = OkHttpClient().newCall(request).execute().body()!!.string()
        val result: BaseResult<LoginInfo> =
            Gson().fromJson(json, object : TypeToken<BaseResult<LoginInfo>>() {}.type)
        val login = result.data!!
        val storage = SharedPreferenceStorage(RuntimeEnvironment.getApplication())
        storage.clear()
        storage.token = login.api_auth
        storage.avatar = login.data.headPortrait
        storage.userName = login.data.userName
        storage.setLogin(login)
        TUIKit.login(login.data.id.toString(), login.txUserSig, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {}
            override fun onError(module: String?, errCode: Int, errMsg: String?) {}
        })
        idle()
        return login
    }

    private var seededFor: Any? = null

    /**
     * The server stand-in's base URL. Each test has its own Application; the first call in a test
     * gives the stand-in its seed data again, so no test depends on what ran before it.
     */
    fun server(): String {
        val base = StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        if (app !== seededFor) {
            StubServer.reset()
            seededFor = app
            // PictureSelector ignores a request within 800 ms of the last one, an earlier test's too.
            DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        }
        return base
    }

    /**
     * Screens of earlier tests in this JVM stay registered on the app-wide EventBus and would
     * answer this test's posts; they are let go first.
     */
    private fun freshBus() {
        val bus = EventBus.getDefault()
        val field = EventBus::class.java.getDeclaredField("typesBySubscriber")
        field.isAccessible = true
        (field.get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
    }

    /** MainActivity, as the splash opens it for a stored session. */
    fun main(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until every call of the Java stack (ApiClient) has answered and its
     * reply has reached the screen, e.g. a list a screen loads both as it starts and as it resumes.
     */
    fun settle() {
        val client = ApiClient::class.java.getDeclaredField("client").apply { isAccessible = true }.get(null) as OkHttpClient
        do {
            waitUntil { client.dispatcher().runningCallsCount() == 0 }
            idle()
        } while (client.dispatcher().runningCallsCount() > 0)
    }

    /**
     * Runs the main looper until [done] holds: the app's calls to the stand-in answer on other
     * threads and post their results back to the main thread.
     */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
