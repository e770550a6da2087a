/*
 * Robolectric tests of the admin screens: approving and rejecting registrations, member status
 * lists, unit statistics, the units and unit-admin lists, the password change, and messages.
 * Registrations and list checks go through the app's own AppConfig calls wrapped by call, which
 * turns the MyResultListener callback into a returned pair of data and message. Screens open from
 * the admin home built by adminHome; each next screen is taken with next and searched by visible
 * text with waitText, text, findText and clickRow. Results are confirmed by toasts, by names
 * leaving or entering lists, and by fresh AppConfig queries.
 */
package com.zalnoza.livebit.msg

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.http.AppConfig
import com.zalnoza.livebit.http.MyResultListener
import com.zalnoza.livebit.java.activity.ChatActivity
import com.zalnoza.livebit.ui.lnew.DwInfoActivity
import com.zalnoza.livebit.ui.lnew.GlyListActivity
import com.zalnoza.livebit.ui.lnew.GlyUpdatePwdActivity
import com.zalnoza.livebit.ui.lnew.MessageInfoActivity
import com.zalnoza.livebit.ui.lnew.MessageListActivity
import com.zalnoza.livebit.ui.lnew.ShenHeActivity
import com.zalnoza.livebit.ui.lnew.ShenHeList2Activity
import com.zalnoza.livebit.ui.lnew.ShenHeMsgActivity
import com.zalnoza.livebit.ui.lnew.ShujitongjiActivity
import com.zalnoza.livebit.ui.lnew.fragment.userinfo.ShenHeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** U1–U5 and Q7: the reviewer's (admin's) screens, from the admin's home. */
@RunWith(RobolectricTestRunner::class)
class AdminJobsTest {

    /** The admin's home, as the splash opens it for a stored admin session ("gly" 1). */
    private fun adminHome(): ShenHeActivity {
        // Logs in with the admin credentials; adminChangesItsPassword ends by logging in with its
        // new password.
        TestSession.login("13900000000", "admin888")
        // The home is built with no intent, relying on the stored login above.
        val home = Robolectric.buildActivity(ShenHeActivity::class.java).setup().get()
        TestSession.idle()
        return home
    }

    /** Runs one of the app's own calls and returns its reply (null data on failure, with the message). */
    private fun call(request: (MyResultListener) -> Unit): Pair<String?, String?> {
        // reply stays null until a callback sets it, and waitUntil polls it. Success gives (data,
        // msg) and failure gives (null, msg); for example, a refused registration returns null
        // paired with the server's message.
        var reply: Pair<String?, String?>? = null
        request(object : MyResultListener() {
            override fun onSuccess(data: String?, msg: String?) { reply = data to msg }
            override fun onFailure(msg: String?) { reply = null to msg }
        })
        TestSession.waitUntil { reply != null }
        return reply!!
    }

    /** A registration to the admin's unit, sent as the register screen sends it. */
    private fun register(phone: String, name: String) {
        TestSession.server()
        val reply = call {
            AppConfig.register(hashMapOf<String, Any>("mobile" to phone, "name" to name,
                "password" to "a123456", "unit_id" to 1, "gender" to 1), it)
        }
        // A failed registration throws IllegalStateException carrying the server's message, which
        // stops the test before any screen opens.
        check(reply.first != null) { reply.second!! }
    }

    /**
     * Climbs from the matched text view through its parents until one contains the wanted id, then
     * returns that view; this finds the button in the same row as the name. If no ancestor has it,
     * the cast fails once the parent is not a View.
     */
    private fun rowButton(row: View, id: Int): View {
        var v: View = row
        while (v.findViewById<View>(id) == null) v = v.parent as View
        return v.findViewById<View>(id)!!
    }

    /**
     * True when the raw reply for list type 1, searched by keyword, contains that keyword
     * anywhere.
     */
    private fun pending(keyword: String) =
        call { AppConfig.getShenHeList(1, keyword, it) }.first!!.contains(keyword)

    @Test
    fun adminApprovesAPendingRegistration() {
        register("13711110001", "审核甲")
        val home = adminHome()
        // Approving removes the name from the home screen after the success toast, and from the
        // pending list on the server.
        rowButton(waitText(home, "审核甲"), R.id.tv_tg).performClick()
        TestSession.waitUntil { toastText() == "审核成功" }
        TestSession.waitUntil { home.text("审核甲") == null }
        assertTrue(!pending("审核甲"))
        // the new member is listed under 单身; 更改状态 → 已脱单 moves it to 已脱单
        home.findViewById<View>(R.id.tv_ds)!!.performClick()
        // In the status lists, tab 2 must hold the new member; choosing tv_2 in the row's popup
        // moves it to tab 3.
        val lists = next<ShenHeList2Activity>(home)
        TestSession.waitUntil { findText(tab(lists, 2), "审核甲") != null }
        rowButton(findText(tab(lists, 2), "审核甲")!!, R.id.ll_ysbh).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_2)!!.performClick()
        TestSession.waitUntil { findText(tab(lists, 3), "审核甲") != null }
        TestSession.waitUntil { findText(tab(lists, 2), "审核甲") == null }
    }

    /** The list of one tab of the review lists (2 单身, 3 已脱单...). */
    private fun tab(lists: ShenHeList2Activity, type: Int): View = lists.supportFragmentManager.fragments
        .filterIsInstance<ShenHeFragment>().first { it.requireArguments().getInt("type") == type }.requireView()

    @Test
    fun reviewListSearchesAndRejects() {
        register("13711110002", "审核乙")
        register("13711110003", "审核丙")
        val home = adminHome()
        home.findViewById<View>(R.id.tv_drz)!!.performClick()
        val lists = next<ShenHeList2Activity>(home)
        waitText(lists, "审核丙")
        val search = lists.findViewById<EditText>(R.id.et_text)!!
        // Sending the search action filters the list until only the matching name is left.
        search.setText("审核乙")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestSession.waitUntil { lists.text("审核丙") == null }
        // Rejecting removes only that name from list 1, and the name then appears in list 5.
        rowButton(waitText(lists, "审核乙"), R.id.tv_jj).performClick()
        TestSession.waitUntil { toastText() == "审核成功" }
        assertTrue(!pending("审核乙") && pending("审核丙"))
        assertTrue(call { AppConfig.getShenHeList(5, "审核乙", it) }.first!!.contains("审核乙"))
    }

    @Test
    fun unitStatisticsShowTheFiguresAndCharts() {
        TestSession.login("13900000000", "admin888")
        // Sets the status of member "2" to "3" through the app's call before the home loads, so
        // the count shown is 1.
        call { AppConfig.setStatus("2", "3", it) } // 陈三 已脱单
        val home = adminHome()
        TestSession.waitUntil { home.findViewById<android.widget.TextView>(R.id.tv_ytd1)!!.text == "1" }
        home.findViewById<View>(R.id.ll_sjtj)!!.performClick()
        val stats = next<ShujitongjiActivity>(home)
        waitText(stats, "市第一医院")
        val men = stats.findViewById<android.widget.TextView>(R.id.nantj)!!
        TestSession.waitUntil { men.text.startsWith("男性") }
        // The label text must match exactly, spaces included.
        assertEquals("男性100%     4人", men.text.toString()) // the unit's four men
        assertEquals(View.VISIBLE, stats.findViewById<View>(R.id.ll_xbtj)!!.visibility)
        assertTrue(stats.findViewById<View>(R.id.ap_xbtj)!!.isShown)
        assertEquals("已脱单100%", stats.findViewById<android.widget.TextView>(R.id.ytd)!!.text.toString())
    }

    @Test
    fun unitsListOpensAUnitsStatistics() {
        val home = adminHome()
        home.findViewById<View>(R.id.lldwxx)!!.performClick()
        val units = next<DwInfoActivity>(home)
        // Tapping a unit row opens statistics for that unit, whose name must appear.
        clickRow(waitText(units, "实验中学"))
        val stats = next<ShujitongjiActivity>(units)
        assertNotNull(waitText(stats, "实验中学"))
    }

    @Test
    fun unitAdminsListOpensAChat() {
        val home = adminHome()
        home.findViewById<View>(R.id.llglyxx)!!.performClick()
        val admins = next<GlyListActivity>(home)
        // Tapping an admin row opens a chat that shows the unit name.
        clickRow(waitText(admins, "市第一医院"))
        val chat = next<ChatActivity>(admins)
        assertNotNull(chat.text("市第一医院"))
    }

    @Test
    fun adminChangesItsPassword() {
        val home = adminHome()
        home.findViewById<View>(R.id.llxgmm)!!.performClick()
        val form = next<GlyUpdatePwdActivity>(home)
        // Fills the old, new and repeated passwords into fields that reuse the ids et_phone,
        // et_code and et_pass, then submits.
        fun submit(old: String, new: String, again: String) {
            form.findViewById<EditText>(R.id.et_phone)!!.setText(old)
            form.findViewById<EditText>(R.id.et_code)!!.setText(new)
            form.findViewById<EditText>(R.id.et_pass)!!.setText(again)
            form.findViewById<View>(R.id.tv_login)!!.performClick()
        }
        // A mismatch is rejected on screen at once, so the toast is read without waiting.
        submit("admin888", "admin999", "admin998")
        assertEquals("两次输入的新密码不一致", toastText())
        submit("wrong1", "admin999", "admin999")
        // A wrong old password is refused by the server, so the toast arrives asynchronously.
        TestSession.waitUntil { toastText() == "原密码错误" }
        submit("admin888", "admin999", "admin999")
        TestSession.waitUntil { form.isFinishing }
        // A login with the new password succeeding shows the change was stored.
        TestSession.login("13900000000", "admin999")
    }

    @Test
    fun adminChatsAndSiteMessages() {
        val home = adminHome()
        home.text("消息")!!.performClick()
        val chats = next<ShenHeMsgActivity>(home)
        // On the admin's chat screen the friends icon is hidden.
        assertEquals(View.GONE, chats.findViewById<View>(R.id.iv_friends)!!.visibility)
        chats.findViewById<View>(R.id.iv_notice)!!.performClick()
        TestSession.idle()
        val messages = next<MessageListActivity>(chats)
        // The notice list opens a message's detail screen, which must show the message text.
        clickRow(waitText(messages, "欢迎加入"))
        val detail = next<MessageInfoActivity>(messages)
        assertNotNull(waitText(detail, "欢迎你，第一医院管理员！"))
    }
}
