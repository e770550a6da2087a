/*
 * Drives two screens under Robolectric after logging in through TestSession and opening the main
 * screen. The first is the search screen, checked for its empty-key toast, its room and user
 * results, its saved history and its hot terms. The second is the legacy home tab, checked for its
 * two lists, their layout and where their taps lead. Loads are asynchronous, so both tests poll
 * with TestSession.waitUntil instead of asserting at once. Expected lists come from
 * HomeKit.standIn for the same token, so they follow the server's data rather than fixed values.
 */
package com.zalnoza.livebit.home

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.base.utils.SharedPreferencesUtils
import com.google.android.material.tabs.TabLayout
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.java.activity.SearchActivity
import com.zalnoza.livebit.java.fragment.HomeFragment
import com.zalnoza.livebit.room.RoomKit
import com.zalnoza.livebit.ui.room.VoiceRoomAudienceActivity
import com.zalnoza.livebit.ui.user.UserDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * D8 search and D6 the legacy home (MainFragment's 聊吧 tab): nothing in the code starts
 * SearchActivity, so it is started directly here, as 郑八 after the program's start.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAndLegacyHomeTest {


    /**
     * Reads the label of each direct child of a tag group. Every child is cast to TextView, so any
     * other child type throws ClassCastException.
     */
    private fun texts(group: ViewGroup) = (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }

    @Test
    fun searchFindsRoomsAndUsersAndKeepsHistory() {
        val token = TestSession.login(HomeKit.PHONE).api_auth
        // Called only for its side effects here; its returned screen is unused.
        TestSession.main()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val key = search.findViewById<EditText>(R.id.et_search_key)!!
        val results = search.findViewById<RecyclerView>(R.id.recycler_view)!!
        // With the key still empty, the click should only raise the prompt toast checked next.
        search.findViewById<TextView>(R.id.btn_serch)!!.performClick()
        assertEquals("请输入要搜索的关键字", HomeKit.toast())

        key.setText("聊天")
        search.findViewById<TextView>(R.id.btn_serch)!!.performClick()
        // Results arrive asynchronously, so the test waits until the adapter holds exactly one row
        // before reading it.
        TestSession.waitUntil { results.adapter!!.itemCount == 1 }
        assertEquals("周末聊天室", HomeKit.row(results, 0).findViewById<TextView>(R.id.tv_user_name)!!.text.toString())
        key.setText("林")
        search.findViewById<TextView>(R.id.btn_serch)!!.performClick()
        // The second search refills the same list, so the wait is on the first row's name changing
        // rather than on a row count.
        TestSession.waitUntil { HomeKit.row(results, 0).findViewById<TextView>(R.id.tv_user_name)!!.text.toString() == "林一" }

        val history = search.findViewById<ViewGroup>(R.id.history_search_list)!!
        // Newest search first. take(2) compares only the leading entries, so extra older entries
        // do not fail the check.
        assertEquals(listOf("林", "聊天"), texts(history).take(2))
        // The history is also persisted under this preference key, and that is what lets the fresh
        // screen below show it.
        assertTrue(SharedPreferencesUtils.getStringValue(search, "pref_search_history_key", "")!!.contains("聊天"))
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val hot = again.findViewById<ViewGroup>(R.id.hot_search_list)!!
        val held = HomeKit.standIn(token, "6094d27534c26").asJsonObject.getAsJsonArray("hot_search").map { it.asString }
        // Compared sorted, so the order the hot tags are laid out in does not matter. The contains
        // check keeps an empty held list from passing.
        TestSession.waitUntil { texts(hot).sorted() == held.sorted() && held.contains("聊天") }
        (again.findViewById<ViewGroup>(R.id.history_search_list)!!.getChildAt(0) as TextView).performClick()
        // Tapping a history entry fills the key field with it; child 0 is the newest search.
        assertEquals("林", again.findViewById<EditText>(R.id.et_search_key)!!.text.toString())
    }

    @Test
    fun legacyHomeShowsChatBarsAndCharmListAndOpensWhatIsTapped() {
        val token = TestSession.login(HomeKit.PHONE).api_auth
        val main = TestSession.main()
        // Switching tabs adds the fragment tagged "chat" to MainFragment's child manager. idle()
        // lets that transaction run before the lookup below.
        main.findViewById<View>(R.id.main_tab_chat)!!.performClick()
        TestSession.idle()
        val home = HomeKit.mainFragment(main).childFragmentManager.findFragmentByTag("chat") as HomeFragment
        val held = HomeKit.standIn(token, "6089078ecb69c").asJsonObject
        val chat = home.requireView().findViewById<ViewGroup>(R.id.c_chat_view)!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        val charm = home.requireView().findViewById<ViewGroup>(R.id.charm_rank_view)!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The charm list loads asynchronously, and its row count must equal the size of the held
        // glamour_list.
        TestSession.waitUntil { charm.adapter?.itemCount == held.getAsJsonArray("glamour_list").size() }
        // Guards against both counts being zero, which would let the wait above pass vacuously.
        assertTrue(held.getAsJsonArray("glamour_list").size() > 0)
        assertEquals(9, chat.adapter!!.itemCount)   // the chat bars, padded to three rows of three
        // A further idle pass lets layout settle so that the bounds checked below are real.
        TestSession.idle()
        for (section in listOf(chat, charm).map { it.parent as ViewGroup }) {   // title and 更多 above the list, avatars whole
            val list = section.findViewById<RecyclerView>(R.id.recycler_view)!!
            for (label in listOf(R.id.tv_second_title, R.id.tv_more).map { section.findViewById<View>(it)!! }) {
                // Each label must be shown, have a measured width, and end no lower than the
                // list's top edge.
                assertTrue(label.isShown && label.width > 0 && label.bottom <= list.top)
            }
            // The first row's avatar must end within the row's own height, so it is not clipped at
            // the bottom.
            assertTrue(list.getChildAt(0).findViewById<View>(R.id.profile_image)!!.bottom <= list.getChildAt(0).height)
        }
        assertEquals("周末聊天室", HomeKit.row(chat, 0).findViewById<TextView>(R.id.tv_name)!!.text.toString())

        HomeKit.row(chat, 0).performClick()
        assertEquals("周末聊天室", RoomKit.detail(HomeKit.waitNext(main, VoiceRoomAudienceActivity::class.java)).room.name)
        HomeKit.row(charm, 0).performClick()
        // The profile receives the entry's id as the "userId" extra; 0 is only the default for a
        // missing extra.
        assertEquals(held.getAsJsonArray("glamour_list")[0].asJsonObject["id"].asInt,
            HomeKit.next(main, UserDetailActivity::class.java).getIntExtra("userId", 0))
        // The more link on the charm list switches to the fragment tagged "concern" and selects
        // its second tab, index 1.
        home.requireView().findViewById<ViewGroup>(R.id.charm_rank_view)!!.findViewById<View>(R.id.tv_more)!!.performClick()
        TestSession.idle()
        val concern = HomeKit.mainFragment(main).childFragmentManager.findFragmentByTag("concern")!!
        assertTrue(concern.isVisible)
        assertEquals(1, concern.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.selectedTabPosition)
    }
}
