package com.zalnoza.livebit

import android.os.Looper
import android.widget.Button
import com.app.base.utils.SharedPreferencesUtils
import com.zalnoza.livebit.server.StubServer
import com.zalnoza.livebit.ui.MainFragment
import com.zalnoza.livebit.ui.SplashActivity
import com.zalnoza.livebit.ui.SplashUserAgentDialogFragment
import com.zalnoza.livebit.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The program's start: splash, the agreement on first launch, the countdown and its route. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun server() {
        StubServer.start()
    }

    @Test
    fun firstLaunchShowsAgreementThenCountdownOpensLogin() {
        com.luck.picture.lib.tools.SPUtils.getInstance().put("init", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<SplashUserAgentDialogFragment>().single()
        dialog.requireView().findViewById<Button>(R.id.btn_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun storedTokenOpensMainActivityWithMainFragment() {
        val app = RuntimeEnvironment.getApplication()
        com.luck.picture.lib.tools.SPUtils.getInstance().put("init", true)
        App.initSDK()
        SharedPreferencesUtils.setStringValue(app, "pref_token", "token-1")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_fragment_host)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MainFragment)
    }
}
