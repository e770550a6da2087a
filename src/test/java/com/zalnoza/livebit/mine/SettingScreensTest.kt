/*
 * Robolectric tests that open the settings screen from the mine tab and follow its entries:
 * sub-screens in the navigation graph, dialogs, activity intents, identity switching, phone and
 * password changes with verification codes, and two host activities built directly from intents.
 * The settings helper logs in, clicks the settings entry and returns both the main activity and
 * the settings view that later clicks start from. Navigation entries are checked through
 * MineKit.nav and left again with popBackStack, so the next click starts from settings.
 * Server-side effects are confirmed through MineKit.me or MineKit.api.
 */
package com.zalnoza.livebit.mine

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.server.StubServer
import com.zalnoza.livebit.ui.WebViewActivity
import com.zalnoza.livebit.ui.lnew.ActivityBaseFragmentActivity
import com.zalnoza.livebit.ui.lnew.SheZhiActivity
import com.zalnoza.livebit.ui.lnew.ShenHeActivity
import com.zalnoza.livebit.ui.lnew.UpdatePhoneActivity
import com.zalnoza.livebit.ui.lnew.UpdatePwdActivity
import com.zalnoza.livebit.widget.CommonListItemTile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * N1 (identity switch, agreements), N3–N11: the screens the settings hub opens, and the two
 * hosts nothing in the program starts (SheZhiActivity, ActivityBaseFragmentActivity), opened
 * here by intent; PrivacyPolicyFragment by its action to_privacy_policy, which nothing uses.
 */
@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {

    /**
     * Logs in with the given number (MineKit.PHONE by default), opens settings from the mine tab
     * and pairs the main activity with the view of the fragment MineKit.current finds, which is
     * the settings screen right after the click.
     */
    private fun settings(phone: String = MineKit.PHONE): Pair<com.zalnoza.livebit.MainActivity, View> {
        MineKit.login(phone)
        val main = TestSession.main()
        MineKit.click(MineKit.myTab(main).requireView(), R.id.ll_sz)
        return main to MineKit.current(main).requireView()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun settingsEntriesOpenTheirScreens() {
        val (main, setting) = settings()
        MineKit.click(setting, R.id.list_item_not_disturb)
        // The do-not-disturb screen is the fragment now current.
        val quiet = MineKit.current(main).requireView()
        // the toolbar's own title (ViewUtils) has room beside tv_title
        val bar = quiet.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
        // Every direct child of the toolbar is scanned, because the title view has no id here; a
        // matching text with zero width still fails.
        assertTrue((0 until bar.childCount).map { bar.getChildAt(it) }.any { it is TextView && it.text == "设置" && it.width > 0 })
        MineKit.click(quiet, R.id.list_item_notification)
        // The notification entry opens a dialog, and its cancel button must close it once the
        // looper is idle.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel)!!.performClick()
        TestSession.idle()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        // Returns to settings, since every following click expects the settings view to be current
        // again.
        MineKit.nav(main).popBackStack()

        MineKit.click(MineKit.current(main).requireView(), R.id.list_item_remove_account)
        val cancel = MineKit.current(main).requireView()
        // On the account-removal screen, the logout button swaps the groups: review becomes
        // visible and logout is gone.
        MineKit.click(cancel, R.id.btn_logout)
        assertEquals(View.VISIBLE, cancel.findViewById<View>(R.id.group_review)!!.visibility)
        assertEquals(View.GONE, cancel.findViewById<View>(R.id.group_logout)!!.visibility)
        MineKit.nav(main).popBackStack()

        MineKit.click(MineKit.current(main).requireView(), R.id.list_gywm)
        assertEquals(R.id.aboutUsFragment, MineKit.nav(main).currentDestination!!.id)
        assertTrue(text(MineKit.current(main).requireView(), R.id.tv_about_version).isNotEmpty())
        MineKit.nav(main).popBackStack()

        MineKit.click(MineKit.current(main).requireView(), R.id.list_item_check_upgrade)
        // The upgrade check must report that the app is already up to date.
        MineKit.click(MineKit.current(main).requireView(), R.id.btn_check_upgrade)
        TestSession.waitUntil { MineKit.toasted("已是最新版本") }
        MineKit.nav(main).popBackStack()

        // This destination is reached by navigating the action id itself, not by a click.
        MineKit.nav(main).navigate(R.id.to_privacy_policy)
        assertEquals(R.id.privacyPolicyFragment, MineKit.nav(main).currentDestination!!.id)
        MineKit.nav(main).popBackStack()

        MineKit.click(MineKit.current(main).requireView(), R.id.list_item_privacy)
        // The privacy and agreement entries both start WebViewActivity; each check consumes one
        // intent.
        var web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        MineKit.click(MineKit.current(main).requireView(), R.id.list_item_user_agreement)
        web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
    }

    @Test
    fun switchIdentityToTheUnitAdmin() {
        // Logs in with a different number so that the switch has an identity to move to; the
        // default number used by the next test has none.
        val (main, setting) = settings("13800000001")
        MineKit.click(setting, R.id.btn_qhsf)
        MineKit.confirm()
        TestSession.waitUntil { main.isFinishing }
        // A successful switch finishes the main activity, starts ShenHeActivity and shows the
        // login toast.
        assertEquals(ShenHeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("登录成功", MineKit.toast())
    }

    @Test
    fun noIdentityToSwitchTo() {
        val (main, setting) = settings()
        MineKit.click(setting, R.id.btn_qhsf)
        MineKit.confirm()
        TestSession.waitUntil { MineKit.toasted("您无法切换身份") }
        // When no identity is available, the main screen stays open.
        assertTrue(!main.isFinishing)
    }

    @Test
    fun changePhoneAndPasswordWithACode() {
        val (main, setting) = settings()
        MineKit.click(setting, R.id.list_item_update_phone)
        // The phone screen is built from the intent the settings click started.
        var phone = Robolectric.buildActivity(UpdatePhoneActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Submitting with an empty number gives only a prompt.
        phone.findViewById<TextView>(R.id.tv_login)!!.performClick()
        assertEquals("请输入手机号", MineKit.toast())
        // to a new number and back again, each with the code sent to it; a wrong code is refused
        for (number in listOf("13800000099", MineKit.PHONE)) {
            phone.findViewById<EditText>(R.id.et_phone)!!.setText(number)
            phone.findViewById<View>(R.id.btn_get_verify_code)!!.performClick()
            // The code request is asynchronous; the button turning disabled is what the test waits
            // on before entering a code.
            TestSession.waitUntil { !phone.findViewById<View>(R.id.btn_get_verify_code)!!.isEnabled }
            // "0000" must be refused with a toast, and the screen must stay open.
            phone.findViewById<EditText>(R.id.et_code)!!.setText("0000")
            phone.findViewById<View>(R.id.tv_login)!!.performClick()
            TestSession.waitUntil { MineKit.toasted("验证码错误") }
            assertTrue(!phone.isFinishing)
            // StubServer.codeFor gives the code issued for that number, which completes the change
            // and closes the screen.
            phone.findViewById<EditText>(R.id.et_code)!!.setText(StubServer.codeFor(number))
            phone.findViewById<View>(R.id.tv_login)!!.performClick()
            TestSession.waitUntil { phone.isFinishing }
            assertEquals(number, MineKit.me().getAsJsonObject("user_info")["phone"].asString)
            // Opens a fresh screen for the next pass; the one opened after the last pass is left
            // unused.
            MineKit.click(setting, R.id.list_item_update_phone)
            phone = Robolectric.buildActivity(UpdatePhoneActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        }

        // Sets a new password, then the old one again, so that "a123456" still holds for logins
        // elsewhere; each pass is checked by login/password returning code 1.
        for (password in listOf("b654321", "a123456")) {
            MineKit.click(setting, R.id.list_item_update_pwd)
            val pwd = Robolectric.buildActivity(UpdatePwdActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            pwd.findViewById<EditText>(R.id.et_phone)!!.setText(MineKit.PHONE)
            pwd.findViewById<View>(R.id.btn_get_verify_code)!!.performClick()
            TestSession.waitUntil { !pwd.findViewById<View>(R.id.btn_get_verify_code)!!.isEnabled }
            pwd.findViewById<EditText>(R.id.et_code)!!.setText(StubServer.codeFor(MineKit.PHONE))
            pwd.findViewById<EditText>(R.id.et_pass)!!.setText(password)
            pwd.findViewById<View>(R.id.tv_login)!!.performClick()
            TestSession.waitUntil { pwd.isFinishing }
            assertEquals(1, MineKit.api("login/password", "phone" to MineKit.PHONE, "password" to password)["code"].asInt)
        }
    }

    @Test
    fun sheZhiSavesSexBirthdayInvisibilityAndRegion() {
        MineKit.login()
        TestSession.main()
        // SheZhiActivity is built directly from an explicit intent.
        val activity = Robolectric.buildActivity(
            SheZhiActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SheZhiActivity::class.java)
        ).setup().get()
        val sex = activity.findViewById<CommonListItemTile>(R.id.list_item_sex)!!
        val address = activity.findViewById<CommonListItemTile>(R.id.list_item_address)!!
        // Waits until the loaded sex is shown before anything is changed.
        TestSession.waitUntil { sex.getValue() == "男" }
        // the stored address as the screen shows it, saved again unchanged
        assertEquals("浙江省 杭州市 余杭区", address.getValue())
        sex.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_female)!!.performClick()
        // Saving sends the unchanged address along with the sex, so the stored area stays the
        // third part of the shown address.
        activity.findViewById<View>(R.id.btn_save)!!.performClick()
        TestSession.waitUntil { MineKit.me().getAsJsonObject("user_info")["gender"].asInt == 2 }
        TestSession.waitUntil { sex.getValue() == "女" }
        assertEquals("余杭区", MineKit.me()["area"].asString)
        // a picked region, and back to male
        address.performClick()
        // Three confirms accept the picker's province, city and area in turn; the shown value is
        // those three parts joined by spaces, so region[0] is the province and region[2] the area.
        repeat(3) { MineKit.confirm() }
        val region = address.getValue().split(" ")
        sex.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_male)!!.performClick()
        activity.findViewById<View>(R.id.btn_save)!!.performClick()
        TestSession.waitUntil { MineKit.me().getAsJsonObject("user_info")["gender"].asInt == 1 }
        // Waits until the saved address is shown again, then checks that the stored area equals
        // the picked third part.
        TestSession.waitUntil { address.getValue().startsWith(region[0]) }
        assertEquals(region[2], MineKit.me()["area"].asString)
    }

    @Test
    fun baseFragmentHostShowsTheScreenOfItsType() {
        MineKit.login()
        TestSession.main()
        val app = RuntimeEnvironment.getApplication()
        // The "type" extra chooses the screen: 9 shows a list whose first row is checked by name,
        // and 3 shows the about screen with its version.
        val fans = Robolectric.buildActivity(ActivityBaseFragmentActivity::class.java,
            Intent(app, ActivityBaseFragmentActivity::class.java).putExtra("type", 9)).setup().get()
        val rv = fans.findViewById<RecyclerView>(R.id.rv)!!
        TestSession.waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals("陈三", MineKit.row(rv, 0).findViewById<TextView>(R.id.tv_name)!!.text.toString())
        val about = Robolectric.buildActivity(ActivityBaseFragmentActivity::class.java,
            Intent(app, ActivityBaseFragmentActivity::class.java).putExtra("type", 3)).setup().get()
        TestSession.idle()
        assertTrue(about.findViewById<TextView>(R.id.tv_about_version)!!.text.isNotEmpty())
    }
}
