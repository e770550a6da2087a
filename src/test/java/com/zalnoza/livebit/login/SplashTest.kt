/*
 * Robolectric tests of SplashActivity, each run against a stub server started before the test. The
 * `splash` helper writes the launch state before the activity is built: the "init" flag, the token
 * and, on a later launch, the "gly" value. It then starts the SDKs when this is not a first
 * launch, builds the activity and drains the main looper. Tests move time forward with `idleFor`
 * to drive the countdown, and they read the screen that opens next from the shadow's
 * started-activity queue. A first launch shows the agreement fragment instead. Agreeing is checked
 * through the stored flags, and refusing through the `System.exit` status that `ExitTrap` catches.
 */
package com.zalnoza.livebit.login

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.TextView
import com.app.base.utils.SharedPreferencesUtils
import com.luck.picture.lib.tools.SPUtils
import com.tencent.qcloud.tim.uikit.TUIKit
import com.zalnoza.livebit.App
import com.zalnoza.livebit.MainActivity
import com.zalnoza.livebit.R
import com.zalnoza.livebit.server.StubServer
import com.zalnoza.livebit.ui.SplashActivity
import com.zalnoza.livebit.ui.SplashUserAgentDialogFragment
import com.zalnoza.livebit.ui.WebViewActivity
import com.zalnoza.livebit.ui.lnew.ShenHeActivity
import com.zalnoza.livebit.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.Permission
import java.util.concurrent.TimeUnit

/** The program's start: the splash's countdown and routes, and the agreement of the first launch. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    /**
     * A getter, so every use reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // Runs before every test, so the server is already up by the time a test builds the splash
        // inside its own body.
        StubServer.start()
    }

    /**
     * All state must be written before `buildActivity`, because the activity reads it while it is
     * created. With the defaults, the token is empty and "gly" is "0", though "gly" is only
     * written on a later launch.
     */
    private fun splash(firstLaunch: Boolean, token: String = "", gly: String = "0"): SplashActivity {
        // The flag stored is the negation: `firstLaunch = true` stores init = false.
        SPUtils.getInstance().put("init", !firstLaunch)
        if (!firstLaunch) {
            // A later launch: App.onCreate has started the SDKs, as the stored "init" asks.
            App.initSDK()
            // This `SPUtils` belongs to the beauty library, a different store from the picture
            // library's `SPUtils` used for "init".
            com.tencent.liteav.demo.beauty.utils.SPUtils.get().put("gly", gly)
        }
        // A token leads the finished countdown to `MainActivity` or `ShenHeActivity`. The empty
        // token of the first-launch tests leads to `LoginActivity` instead.
        SharedPreferencesUtils.setStringValue(app, "pref_token", token)
        // `setup()` takes the activity through create, start, resume and visible.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs only the tasks that are due now and leaves the clock where it is, so the later
        // countdown ticks still wait for `idleFor`.
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    /**
     * Advances the paused main looper's clock by `seconds` and runs every task that becomes due,
     * so countdown seconds pass at once.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    /**
     * `single()` fails the test when no agreement fragment is shown, or when more than one is.
     */
    private fun agreement(splash: SplashActivity) =
        splash.supportFragmentManager.fragments.filterIsInstance<SplashUserAgentDialogFragment>().single()

    @Test
    fun countdownCountsDownThenReviewerOpensShenHe() {
        // Sets "gly" to "1" with a token, which is the case where the countdown's end opens
        // `ShenHeActivity`.
        val splash = splash(firstLaunch = false, token = "token-1", gly = "1")
        val time = splash.findViewById<TextView>(R.id.tv_time)!!
        // Reads the number before the suffix: a text of "5 s后关闭" gives 5.
        val seconds = { time.text.toString().removeSuffix(" s后关闭").toInt() }
        val first = seconds()
        idleFor(1)
        // One second later the number has dropped by exactly one, and no screen has been opened
        // yet.
        assertEquals(first - 1, seconds())
        assertNull(shadowOf(splash).nextStartedActivity)
        // Four more seconds, five since the first read, are enough for the countdown to route.
        idleFor(4)
        assertEquals(ShenHeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun tappingTheTimeSkipsTheCountdown() {
        val splash = splash(firstLaunch = false, token = "token-1")
        // Clicked with no `idleFor` at all, so the route can only come from the tap and not from
        // the countdown running out.
        splash.findViewById<TextView>(R.id.tv_time)!!.performClick()
        // With the default "gly" of "0" and a token, the route is `MainActivity`.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun agreeingStoresTheAgreementStartsTheSdksAndTheCountdownToLogin() {
        // A first launch: init is false, the SDKs are not started and the token is empty.
        val splash = splash(firstLaunch = true)
        assertNull(shadowOf(splash).nextStartedActivity)
        // The countdown, whose tap opens the next screen, can't be reached before agreeing.
        assertFalse(splash.findViewById<TextView>(R.id.tv_time)!!.isShown)
        agreement(splash).requireView().findViewById<Button>(R.id.btn_confirm)!!.performClick()
        // Runs the work that the confirm click posted before the stored results are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The agreement flag lives in its own preferences file, opened here with mode 0 (private).
        assertTrue(app.getSharedPreferences("switlighting", 0).getBoolean("agree_user_agent", false))
        // Init is now true, so the next launch takes the path that `splash(firstLaunch = false)`
        // sets up.
        assertTrue(SPUtils.getInstance().getBoolean("init", false))
        // TUIKit holding the application as its context shows that agreeing ran the SDK start.
        assertSame(app, TUIKit.getAppContext())
        assertTrue(splash.findViewById<TextView>(R.id.tv_time)!!.let { it.isShown && it.text.endsWith(" s后关闭") })
        idleFor(5)
        // With no token, the countdown ends at `LoginActivity`.
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theAgreementsLinksOpenTheirDocuments() {
        val content = agreement(splash(firstLaunch = true)).requireView().findViewById<TextView>(R.id.tv_content)!!
        val text = content.text as Spanned
        // Spans are sorted by their start in the text, so the expected list follows the order of
        // the links. Each click is checked at once, taking its intent off the application shadow's
        // queue before the next click.
        val opened = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }.map {
            it.onClick(content)
            val next = shadowOf(app).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, next.component!!.className)
            listOf(next.getStringExtra("title"), next.getStringExtra("url"))
        }
        // Two links, each giving a title and a URL extra.
        assertEquals(
            listOf(
                listOf("用户协议", "http://www.site.example/webpage?interface=user_agreement"),
                listOf("隐私政策", "http://www.site.example/webpage?interface=privacy_policy")
            ), opened
        )
    }

    @Test
    fun refusingEndsTheApp() {
        val cancel = agreement(splash(firstLaunch = true)).requireView().findViewById<TextView>(R.id.tv_cancel)!!
        // The previous manager is saved and put back in `finally` whatever the click does, so
        // other code never keeps running under the trap.
        val previous = System.getSecurityManager()
        System.setSecurityManager(ExitTrap)
        // The result is null when the click returns normally, and the exit status when
        // `System.exit` was called.
        val exit = try {
            cancel.performClick()
            null
        } catch (e: ExitTrap.Exit) {
            e.status
        } finally {
            System.setSecurityManager(previous)
        }
        assertEquals(0, exit)
        // Refusing leaves init false.
        assertTrue(!SPUtils.getInstance().getBoolean("init", false))
    }

    /** Stops System.exit, so that a test sees the app end without the JVM ending. */
    private object ExitTrap : SecurityManager() {
        /**
         * A `SecurityException` subclass, so it leaves `System.exit`'s permission check and the
         * click unchanged and reaches the catch with its status.
         */
        class Exit(val status: Int) : SecurityException()

        /**
         * `System.exit` consults `checkExit` before ending the JVM, so throwing here stops the
         * exit.
         */
        override fun checkExit(status: Int) = throw Exit(status)
        /**
         * Empty overrides allow every other check, including the `setSecurityManager` call in
         * `finally` that puts the previous manager back.
         */
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
    }
}
