/*
 * Robolectric tests that drive the activity screens end to end, signed in as the seed user behind
 * HomeKit.PHONE. Each test logs in with TestSession, waits for the home tab's data, then clicks
 * its way forward. Every new screen is taken from the intent the previous one started
 * (HomeKit.next) and built with HomeKit.open. Expected content is not hard-coded: it is fetched
 * with HomeKit.standIn using the same query the screen sends, and TestSession.waitUntil polls
 * until the rendered rows match it. App.is_hide is process-wide state shared by all tests, so it
 * is reset after each one.
 */
package com.zalnoza.livebit.home

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.zalnoza.livebit.App
import com.zalnoza.livebit.MainActivity
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.ui.lnew.FabuHuoDongActivity
import com.zalnoza.livebit.ui.lnew.HuoDongActivity
import com.zalnoza.livebit.ui.lnew.HuoDongInfoActivity
import com.zalnoza.livebit.ui.lnew.HuoDongListActivity
import com.zalnoza.livebit.ui.lnew.fragment.NewMyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** S1–S4 activities, as 郑八: the lists from home, her own from the mine tab, detail and publish. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {


    /**
     * Set by start(), and through it by formWithPicture(). The held() lookups send it, so they see
     * the same user the screens do.
     */
    private lateinit var token: String

    /**
     * App.is_hide is a static flag, and two tests set it to 1. Without this reset, later tests in
     * the same process would see the user as hidden and be refused.
     */
    @After
    fun visible() {
        App.is_hide = 0
    }

    /**
     * Logs in, opens the main screen and waits for the home tab's lists. It then waits for
     * App.is_single to reach 1, so screens that check that flag behave as for a single member.
     */
    private fun start(): MainActivity {
        token = TestSession.login(HomeKit.PHONE).api_auth
        val main = TestSession.main()
        HomeKit.home(main)
        TestSession.waitUntil { App.is_single == 1 }
        return main
    }

    /**
     * The home tab's activity block has two entries: llGf for the official list and llgr for the
     * members' list. Either one starts HuoDongListActivity, which is then built from that intent.
     */
    private fun list(main: MainActivity, official: Boolean): HuoDongListActivity {
        val home = HomeKit.home(main).b.huodongView
        (if (official) home.llGf else home.llgr).performClick()
        return HomeKit.open(HomeKit.next(main, HuoDongListActivity::class.java))
    }

    /**
     * HomeKit.row lays the list out as a very tall screen so that every row is bound. Each row's
     * tv_title is read in adapter order, so the result can be compared with the server's list item
     * for item.
     */
    private fun titles(list: androidx.recyclerview.widget.RecyclerView) =
        (0 until list.adapter!!.itemCount).map { HomeKit.row(list, it).findViewById<TextView>(R.id.tv_title)!!.text.toString() }

    /**
     * Reads the titles in the "data" array that the server returns for that API id and query, in
     * server order.
     */
    private fun held(id: String, query: String) =
        HomeKit.standIn(token, id, query).asJsonObject.getAsJsonArray("data").map { it.asJsonObject.get("title").asString }

    @Test
    fun listsOfficialAndMemberActivitiesAndOpensOne() {
        val main = start()
        val list = list(main, official = true)
        val official = held("6549fde6cb704", "type=1&page=1&size=10")
        TestSession.waitUntil { titles(list.b.rvRecycle) == official }
        // llRight1 switches the list to the members' tab, which the screen loads with type=2. The
        // following wait passes only once that second answer has replaced the rows.
        list.b.llRight1.performClick()
        val members = held("6549fde6cb704", "type=2&page=1&size=10")
        TestSession.waitUntil { titles(list.b.rvRecycle) == members }
        assertTrue(members.contains("读书分享会"))
        // Looks up a row by the title's index in the server list, which relies on the screen
        // keeping the server's order (already checked by the wait above).
        val state = { title: String -> HomeKit.row(list.b.rvRecycle, members.indexOf(title)).findViewById<TextView>(R.id.tv_zt)!!.text.toString() }
        assertEquals("已结束", state("读书分享会"))
        assertEquals("报名中", state("周末徒步"))     // five days ahead
        HomeKit.row(list.b.rvRecycle, members.indexOf("读书分享会")).performClick()
        val detail = HomeKit.open<HuoDongInfoActivity>(HomeKit.next(list, HuoDongInfoActivity::class.java))
        TestSession.waitUntil { detail.b.tvBt.text.isNotEmpty() }
        assertEquals("读书分享会", detail.b.tvBt.text.toString())
        assertEquals("报名时间已过", detail.b.tvNext.text.toString())

        // While hidden, the publish button refuses with a toast and no form is started. The @After
        // hook restores the flag.
        App.is_hide = 1
        list.b.tvNext.performClick()
        assertEquals("您已隐身，不能发布活动", HomeKit.toast())
    }

    @Test
    fun myPublishedAndJoinedTabs() {
        val main = start()
        main.findViewById<View>(R.id.main_tab_mine)!!.performClick()
        TestSession.idle()
        // MainFragment keeps each bottom tab as a child fragment under a fixed tag; "mine" is the
        // profile tab.
        val mine = HomeKit.mainFragment(main).childFragmentManager.findFragmentByTag("mine") as NewMyFragment
        mine.b.llHd.performClick()
        val my = HomeKit.open<HuoDongActivity>(HomeKit.next(main, HuoDongActivity::class.java))
        val published = held("6549fe14cd262", "page=1&size=10")
        assertTrue(published.contains("周末徒步"))
        TestSession.waitUntil { titles(my.b.rvRecycle) == published }
        assertTrue(my.b.llLeft.top == my.b.llRight1.top && my.b.llRight1.left >= my.b.llLeft.right) // one row
        TestSession.settle() // the list loads again as the screen resumes; that answer comes first
        my.b.llRight1.performClick()
        val joined = held("6549fe3c242aa", "page=1&size=10")
        TestSession.waitUntil { titles(my.b.rvRecycle) == joined }
    }

    @Test
    fun detailJoinsShowsSignUpsAndCancels() {
        val main = start()
        val list = list(main, official = true)
        TestSession.waitUntil { titles(list.b.rvRecycle).contains("春季联谊会") }
        HomeKit.row(list.b.rvRecycle, titles(list.b.rvRecycle).indexOf("春季联谊会")).performClick()
        val detail = HomeKit.open<HuoDongInfoActivity>(HomeKit.next(list, HuoDongInfoActivity::class.java))
        val b = detail.b
        // "立即报名" marks the join state. Each click on tvNext toggles it, and the label and the
        // sign-up summary change only once the server has answered.
        TestSession.waitUntil { b.tvNext.text.toString() == "立即报名" }
        b.tvNext.performClick()
        TestSession.waitUntil { b.tvNext.text.toString() == "取消报名" }
        assertEquals("参加成功", HomeKit.toast())
        // After one join the summary counts 1 member, 0 male and 1 female. This fits the seed
        // user, who is female.
        assertEquals("报名列表（共1人  男0人  女1人)", b.tvBmlb.text.toString())
        b.tvNext.performClick()
        // Cancelling brings the total back to 0. Only the prefix is checked, and the wait also
        // covers the label switching back.
        TestSession.waitUntil { b.tvNext.text.toString() == "立即报名" && b.tvBmlb.text.startsWith("报名列表（共0人") }
        assertEquals("已取消", HomeKit.toast())
    }

    /** Both pickers of a time field: the date, then the time of day. */
    private fun pickTime(field: View) {
        // Accepting each dialog's defaults is enough. The date picker's positive button opens the
        // time picker, so the loop must idle between them before the second dialog can be read.
        field.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSession.idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSession.idle()
    }

    /** The publish form from the members' list, filled in and with one picture uploaded. */
    private fun formWithPicture(): FabuHuoDongActivity {
        val list = list(start(), official = false)
        // tvNext on the members' list opens the publish form. This works here because App.is_hide
        // is 0.
        list.b.tvNext.performClick()
        val form = HomeKit.open<FabuHuoDongActivity>(HomeKit.next(list, FabuHuoDongActivity::class.java))
        form.b.etTitle.setText("湖边野餐")
        form.b.etHddd.setText("太子湾公园")
        form.b.tvNext.performClick()
        // With title and place filled but no details, submitting is refused first for the missing
        // details. This shows the form checks details before the picture and the times.
        assertEquals("请输入活动详情", HomeKit.toast())
        form.b.etHdxq.setText("自带食物，一起野餐")
        // Tapping the grid's first row opens the picker. pickPicture then delivers one file, and
        // the grid reaching 2 items shows the upload was added.
        HomeKit.row(form.b.rvRecycle, 0).performClick()
        HomeKit.pickPicture()
        TestSession.waitUntil { form.b.rvRecycle.adapter!!.itemCount == 2 }
        return form
    }

    @Test
    fun publishRefusedWithoutStartOrEndTime() {
        val form = formWithPicture()
        form.b.tvNext.performClick()
        assertEquals("请选择开始时间", HomeKit.toast())
        pickTime(form.b.tvKssj)
        form.b.tvNext.performClick()
        assertEquals("请选择结束时间", HomeKit.toast())
        assertFalse(form.isFinishing)
        // The refused submission must not reach the server: the user's published list still has no
        // activity with this title.
        assertTrue(held("6549fe14cd262", "page=1&size=10").none { it == "湖边野餐" })
    }

    @Test
    fun publishWithPictureAndTimes() {
        val form = formWithPicture()
        pickTime(form.b.tvKssj)
        pickTime(form.b.tvJssj)
        form.b.tvNext.performClick()
        TestSession.waitUntil { HomeKit.toast() == "发布成功" }
        val mine = HomeKit.standIn(token, "6549fe14cd262", "page=1&size=10").asJsonObject.getAsJsonArray("data")
        val made = mine.first { it.asJsonObject.get("title").asString == "湖边野餐" }.asJsonObject
        // The form shows the start time without seconds. The server stores it with ":00" appended,
        // so a shown "…10:30" is held as "…10:30:00".
        assertEquals(form.b.tvKssj.text.toString() + ":00", made.get("time_start").asString)
        assertEquals(1, made.getAsJsonArray("image").size())
    }
}
