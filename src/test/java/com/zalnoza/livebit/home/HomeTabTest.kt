/*
 * Robolectric tests for the main shell and the home tab. They cover IM login at start-up,
 * bottom-tab switching, the online flag, the home blocks and banners, opening profiles and talk
 * rooms, and two EventBus exchanges. Most tests log in through TestSession, open MainActivity and
 * wait in HomeKit.home until the home lists have data. The checks compare views with server data
 * read through HomeKit.standIn, or compare started intents through HomeKit.next. App.is_hide is
 * static, so the @After hook sets it back to 0.
 */
package com.zalnoza.livebit.home

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.zalnoza.livebit.App
import com.zalnoza.livebit.MainActivity
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.java.fragment.ConcernHomeFragment
import com.zalnoza.livebit.ui.HtmlContentFragment
import com.app.base.ui.WebViewAct
import com.zalnoza.livebit.ui.lnew.BannerInfo1Activity
import com.zalnoza.livebit.ui.lnew.BannerInfoActivity
import com.zalnoza.livebit.ui.lnew.FabuHuoDongActivity
import com.zalnoza.livebit.ui.lnew.HuoDongInfoActivity
import com.zalnoza.livebit.ui.lnew.XinDongGengDuoActivity
import com.zalnoza.livebit.ui.lnew.adapter.HomeBannersAdapter
import com.zalnoza.livebit.ui.room.VoiceRoomAudienceActivity
import com.zalnoza.livebit.ui.user.UserDetailActivity
import com.app.base.base.EventCenter
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.zalnoza.livebit.java.activity.ChatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** C1 the main shell and D1–D4 the home tab, as 林一 (male, 市第一医院) sees them. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {


    @After
    fun visible() {
        App.is_hide = 0
    }

    @Test
    fun mainLogsImInFromStoredUserAndBottomTabsSwitch() {
        TestSession.login()
        // Logging the IM SDK out first means the user id seen afterwards must come from the main
        // screen's own login, which uses the stored user.
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        val main = TestSession.main()
        TestSession.waitUntil { V2TIMManager.getInstance().loginUser == "10" }

        // Tabs are child fragments of MainFragment. Switching shows the chosen one and hides the
        // home tab rather than removing it.
        val tabs = HomeKit.mainFragment(main).childFragmentManager
        main.findViewById<View>(R.id.main_tab_concern)!!.performClick()
        TestSession.idle()
        assertTrue(tabs.findFragmentByTag("concern") is ConcernHomeFragment)
        assertFalse(tabs.findFragmentByTag("concern")!!.isHidden)
        assertTrue(tabs.findFragmentByTag("home")!!.isHidden)
    }

    @Test
    fun mainScreenSetsTheMemberOnlineThenOffline() {
        val token = TestSession.login().api_auth
        // Asks the server on every poll, so the waits below see each change of the online flag.
        val online = { HomeKit.standIn(token, "60826749a544a").asJsonObject.getAsJsonObject("user_info").get("is_online").asInt }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestSession.waitUntil { online() == 1 }
        // The activity goes through the normal teardown order, and destroying it must set the
        // member offline on the server.
        main.pause().stop().destroy()
        TestSession.waitUntil { online() == 0 }
    }

    @Test
    fun homeShowsBannerNoticesActivitiesDynamicsMembersTalkRoomsAndDots() {
        val token = TestSession.login().api_auth
        val home = HomeKit.home(TestSession.main())
        val b = home.b
        val held = HomeKit.standIn(token, "6089078ecb69c").asJsonObject
        TestSession.waitUntil { (b.notices.currentView as TextView).text.isNotEmpty() }
        assertEquals("欢迎来到交友平台", (b.notices.currentView as TextView).text.toString())
        // The count is formatted into the text, so a held activity_user_num of 12 shows as
        // "(12人參加)".
        assertEquals("(${held.get("activity_user_num").asInt}人參加)", b.tvFbrs.text.toString())
        assertEquals(View.VISIBLE, b.vipView.llVipCardLayout.visibility)
        assertEquals(held.getAsJsonArray("trend_list").size(), b.vipView.rvRecycle.adapter!!.itemCount)
        assertEquals(3, b.xindongView.recyclerView.adapter!!.itemCount)   // 苏二, 周四, 郑八
        assertEquals(1, b.cliaobaView.recyclerView.adapter!!.itemCount)   // 周末聊天室
        // Both red dots show, on the activity block and on the dynamics block.
        assertEquals(View.VISIBLE, b.huodongView.dian.visibility)
        assertEquals(View.VISIBLE, b.vipView.dian.visibility)
    }

    @Test
    fun bannersOpenActivityWebPageLandingPagesAndNotice() {
        val token = TestSession.login().api_auth
        val main = TestSession.main()
        val pager = HomeKit.home(main).b.banner.getChildAt(0) as ViewPager2
        val titles = HomeKit.standIn(token, "6089078ecb69c").asJsonObject.getAsJsonArray("banner")
            .map { it.asJsonObject.get("title").asString }
        val adapter = pager.adapter as HomeBannersAdapter
        // Banner pages are not all laid out inside the pager. A fresh holder is therefore created,
        // bound at the title's index in the server's banner array and clicked. This relies on the
        // adapter's positions following that array's order.
        val tap = { title: String ->
            val holder = adapter.onCreateViewHolder(pager, adapter.getItemViewType(0))
            adapter.onBindViewHolder(holder, titles.indexOf(title))
            holder.itemView.performClick()
            TestSession.idle()
        }
        tap("春季联谊会")
        val detail = HomeKit.open<HuoDongInfoActivity>(HomeKit.next(main, HuoDongInfoActivity::class.java))
        TestSession.waitUntil { detail.b.tvBt.text.isNotEmpty() }
        assertEquals("春季联谊会", detail.b.tvBt.text.toString())
        tap("交友指南")
        // A web banner starts WebViewAct and passes the banner title as "title".
        assertEquals("交友指南", HomeKit.next(main, WebViewAct::class.java).getStringExtra("title"))
        tap("活动专区")
        val all = HomeKit.open<BannerInfo1Activity>(HomeKit.next(main, BannerInfo1Activity::class.java))
        val held = HomeKit.standIn(token, "6638512e7f009", "page=1&size=999").asJsonObject.getAsJsonArray("data")
        // The list must match the server's count, and that count must be above zero, so an empty
        // screen cannot pass by matching an empty answer.
        TestSession.waitUntil { all.b.rvRecycle.adapter!!.itemCount == held.size() && held.size() > 0 }
        tap("发起活动")
        val start = HomeKit.open<BannerInfoActivity>(HomeKit.next(main, BannerInfoActivity::class.java))
        start.b.tvFabu.performClick()
        HomeKit.next(start, FabuHuoDongActivity::class.java)
        tap("平台公约")
        // This banner navigates inside the main fragment host instead of starting an activity, so
        // the host's primary fragment becomes HtmlContentFragment.
        val host = main.supportFragmentManager.findFragmentById(R.id.main_fragment_host)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HtmlContentFragment)
    }

    @Test
    fun memberOpensProfileAndMoreOpensRecommendations() {
        TestSession.login()
        val main = TestSession.main()
        val b = HomeKit.home(main).b
        TestSession.waitUntil { App.is_single == 1 }
        HomeKit.row(b.xindongView.recyclerView, 0).performClick()
        // Tapping the first recommended member starts the profile screen with that member's id as
        // "userId".
        assertEquals(2, HomeKit.next(main, UserDetailActivity::class.java).getIntExtra("userId", 0))
        b.xindongView.tvMore.performClick()
        HomeKit.next(main, XinDongGengDuoActivity::class.java)
    }

    @Test
    fun talkRoomEntersVoiceRoomUnlessInvisible() {
        TestSession.login()
        val main = TestSession.main()
        val b = HomeKit.home(main).b
        TestSession.waitUntil { App.is_single == 1 }
        App.is_hide = 1
        HomeKit.row(b.cliaobaView.recyclerView, 0).performClick()
        assertEquals("您已隐身，不能进入聊吧", HomeKit.toast())
        App.is_hide = 0
        // waitNext stops waiting as soon as any toast exists. Clearing the hidden-state toast
        // keeps it from ending the next wait early.
        org.robolectric.shadows.ShadowToast.reset()
        HomeKit.row(b.cliaobaView.recyclerView, 0).performClick()
        HomeKit.waitNext(main, VoiceRoomAudienceActivity::class.java)
    }

    /** Nothing in the code posts 1001; the group pick (111) comes from ContactLayoutActivity. Both posted here. */
    @Test
    fun chatEventsCheckBlockStateAndOpenGroupChat() {
        TestSession.login(HomeKit.PHONE)
        val main = TestSession.main()
        HomeKit.home(main)
        // The subscriber is registered only for this exchange and unregistered in finally, so it
        // cannot receive events posted by other tests.
        val answers = BlockAnswers()
        EventBus.getDefault().register(answers)
        try {
            EventBus.getDefault().post(EventCenter(1001, "3"))
            TestSession.waitUntil { answers.got.isNotEmpty() }
            // The home tab answers the question with a map whose "islh" entry is false for this
            // member.
            assertEquals(false, answers.got[0]["islh"])
        } finally {
            EventBus.getDefault().unregister(answers)
        }
        // The two-string constructor is not accessible from here, so reflection opens it to build
        // a group contact.
        val group = ContactItemBean::class.java.getDeclaredConstructor(String::class.java, String::class.java)
            .apply { isAccessible = true }.newInstance("group-1", "周末群")
        // Posting the group pick makes the main screen start ChatActivity, passing a ChatInfo
        // named after the group.
        EventBus.getDefault().post(EventCenter(111, group))
        val chat = HomeKit.next(main, ChatActivity::class.java).getSerializableExtra("chatinfo") as ChatInfo
        assertEquals("周末群", chat.chatName)
    }
}

/** Receives the home tab's answers (1002) to a block-state question. */
class BlockAnswers {
    /**
     * Answers in arrival order. Other event codes are never added.
     */
    val got = mutableListOf<Map<*, *>>()

    @Subscribe
    fun on(event: EventCenter<*>) {
        // Only code 1002 is kept, and its data must be a Map, or the cast throws inside the
        // EventBus delivery.
        if (event.eventCode == 1002) got.add(event.data as Map<*, *>)
    }
}
