/*
 * Exercises the login screens against StubServer: code and password login, the agreement links,
 * the refusal toasts, a failed face check, and the two-step Login1Activity flow. Each test starts
 * the stub server and the SDKs in start(), builds the screen through Robolectric, sets field texts
 * and clicks. Codes are read back from StubServer after the get-code tap. Success is judged by
 * assertLoggedIn, which checks the MainActivity intent and its flags, the stored login and token,
 * the IM login user and the toast.
 */
package com.zalnoza.livebit.login

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.tencent.imsdk.v2.V2TIMManager
import com.zalnoza.livebit.App
import com.zalnoza.livebit.MainActivity
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.data.local.SharedPreferenceStorage
import com.zalnoza.livebit.server.StubServer
import com.zalnoza.livebit.ui.WebViewActivity
import com.zalnoza.livebit.ui.login.Login1Activity
import com.zalnoza.livebit.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The text of the latest toast: Toast.makeText's, or the message of ToastUtil's own view. */
internal fun latestToast(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString()

/** Login by code and by password on the login screen, and by code through Login1Activity. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    // A getter, so each access returns the application of the current test's environment.
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Runs before every test, so each screen built afterwards has a server to call.
        StubServer.start()
        // The agreement was taken at the splash, which initialised the SDKs.
        App.initSDK()
    }

    // Every id looked up this way must exist and be a TextView. EditText and Button also pass,
    // since both extend TextView.
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!

    private fun loginScreen(): Activity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Lets work posted during creation run before the test types into the screen.
        TestSession.idle()
        return activity
    }

    /** Taps "get code" and returns the code the stand-in then sent to the phone. */
    private fun sendCode(phone: String, getCode: TextView): String {
        // The code held before the tap is kept, so the wait ends only on a new code and not on one
        // left by an earlier send to the same phone.
        val before = StubServer.codeFor(phone)
        getCode.performClick()
        TestSession.waitUntil { StubServer.codeFor(phone).let { it != null && it != before } }
        return StubServer.codeFor(phone)
    }

    private fun waitForNextScreen(): Intent {
        // peek leaves the intent queued, so the following call still returns it.
        TestSession.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** The session is stored, the IM stand-in logged in, and MainActivity replaces the login. */
    private fun assertLoggedIn(next: Intent, name: String) {
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The flags must be exactly these two, so MainActivity starts a new task and clears the
        // login screens below it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        val login = SharedPreferenceStorage(app).login!!
        assertEquals(name, login.data.userName)
        // The stored session's token must equal the one under pref_token in the switlighting
        // preferences.
        assertEquals(login.api_auth, app.getSharedPreferences("switlighting", 0).getString("pref_token", null))
        // The IM login user must be the account id as a string.
        assertEquals(login.data.id.toString(), V2TIMManager.getInstance().loginUser)
        assertEquals("登录成功", latestToast())
    }

    @Test
    fun codeLoginStoresTheSessionAndOpensMain() {
        val screen = loginScreen()
        screen.text(R.id.et_phone).text = "13800000003"
        val code = sendCode("13800000003", screen.text(R.id.btn_get_verify_code))
        // Right after a send, the get-code button is disabled.
        assertTrue(!screen.text(R.id.btn_get_verify_code).isEnabled)
        screen.text(R.id.et_code).text = code
        // The agreement box must be checked, or login stops at the toast tested in
        // loginShowsWhyItRefuses.
        screen.findViewById<CheckBox>(R.id.check_box)!!.isChecked = true
        screen.text(R.id.btn_login).performClick()
        assertLoggedIn(waitForNextScreen(), "陈三")
    }

    @Test
    fun passwordLoginStoresTheSessionAndOpensMain() {
        val screen = loginScreen()
        // Switching mode retitles the screen, and et_code then carries the password.
        screen.text(R.id.tv_switch_type).performClick()
        assertEquals("密码登录", screen.text(R.id.tv_title).text.toString())
        screen.text(R.id.et_phone).text = "13800000001"
        screen.text(R.id.et_code).text = "a123456"
        screen.findViewById<CheckBox>(R.id.check_box)!!.isChecked = true
        screen.text(R.id.btn_login).performClick()
        assertLoggedIn(waitForNextScreen(), "林一")
    }

    @Test
    fun agreementLinksOpenTheirDocuments() {
        val agreement = loginScreen().text(R.id.tv_agreement)
        val text = agreement.text as Spanned
        // Spans are sorted by their start in the text so the results follow reading order. Each
        // click starts one activity, which is taken from the queue right after it.
        val opened = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }.map {
            it.onClick(agreement)
            val next = shadowOf(app).nextStartedActivity
            listOf(next.component!!.className, next.getStringExtra("title"), next.getStringExtra("url"))
        }
        val web = WebViewActivity::class.java.name
        assertEquals(listOf(
            listOf(web, "用户协议", "http://www.app.example/webpage?interface=user_agreement"),
            listOf(web, "隐私政策", "http://www.app.example/webpage?interface=privacy_policy")
        ), opened)
    }

    @Test
    fun loginShowsWhyItRefuses() {
        val screen = loginScreen()
        val login = screen.text(R.id.btn_login)
        screen.text(R.id.et_phone).text = "13800000003"
        screen.text(R.id.et_code).text = "000000"
        login.performClick()
        // Checks run in order: agreement, then account, then code. Each click is made with the
        // earlier conditions met.
        assertEquals("同意《用户协议》和《隐私政策》", latestToast())
        screen.findViewById<CheckBox>(R.id.check_box)!!.isChecked = true
        screen.text(R.id.et_phone).text = ""
        login.performClick()
        assertEquals("请输入账号", latestToast())
        screen.text(R.id.et_phone).text = "13800000003"
        screen.text(R.id.et_code).text = ""
        login.performClick()
        assertEquals("请输入验证码", latestToast())
        val code = sendCode("13800000003", screen.text(R.id.btn_get_verify_code))
        // Picks a code that is sure to differ from the one just sent.
        screen.text(R.id.et_code).text = if (code == "000000") "111111" else "000000"
        login.performClick()
        TestSession.waitUntil { latestToast() == "验证码错误" }
        // a phone with no account: refused, and none is made
        screen.text(R.id.et_phone).text = "13712345678"
        screen.text(R.id.et_code).text = sendCode("13712345678", screen.text(R.id.btn_get_verify_code))
        login.performClick()
        TestSession.waitUntil { latestToast() == "该手机号未注册" }
        // Neither a screen was started nor a token stored for the unregistered phone.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(app.getSharedPreferences("switlighting", 0).getString("pref_token", null))
    }

    @Test
    fun aUserWhoNeedsTheFaceCheckIsRefusedWhenItFails() {
        val screen = loginScreen()
        screen.text(R.id.tv_switch_type).performClick()
        screen.text(R.id.et_phone).text = "13800000004"
        screen.text(R.id.et_code).text = "a123456"
        screen.findViewById<CheckBox>(R.id.check_box)!!.isChecked = true
        screen.text(R.id.btn_login).performClick()
        // This account's password login leads to a face check that fails. The toast follows a
        // server reply, so it is waited for.
        TestSession.waitUntil { latestToast() == "认证失败" }
        assertNull(shadowOf(app).nextStartedActivity)
        // No login is stored.
        assertNull(SharedPreferenceStorage(app).login)
    }

    @Test
    fun login1SendsTheCodeAndTheVerifyCodeScreenLogsIn() {
        val screen = Robolectric.buildActivity(Login1Activity::class.java).setup().get()
        TestSession.idle()
        screen.text(R.id.et_phone).text = "13800000002"
        screen.findViewById<CheckBox>(R.id.check_box)!!.isChecked = true
        val code = sendCode("13800000002", screen.text(R.id.btn_get_verify_code))
        // After the send, Login1Activity shows the phone the code went to.
        assertEquals("13800000002", screen.text(R.id.tv_phone).text.toString())
        // Only the code is entered, with no login click, and that alone leads to the logged-in
        // state checked next.
        screen.findViewById<EditText>(R.id.et_verify_code)!!.setText(code)
        assertLoggedIn(waitForNextScreen(), "苏二")
    }
}
