/*
 * Robolectric tests of the room list opened from the chat tab, run as the audience user. They
 * cover the three tabs and their rooms, pull-to-refresh, load-more, the banner, and opening a room
 * of each type. page selects a tab and waits until that tab's page fragment has a view and loaded
 * rooms. rooms lays the page's list out and keeps only rows with a name view. RoomKit.post acts as
 * the anchor on the server, so a room created there must show after a refresh.
 */
package com.zalnoza.livebit.room

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout
import com.youth.banner.Banner
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.adapter.RoomAdapter
import com.zalnoza.livebit.ui.room.LiveRoomAudienceActivity
import com.zalnoza.livebit.ui.room.RoomListFragment
import com.zalnoza.livebit.ui.room.RoomListItemFragment
import com.zalnoza.livebit.ui.room.VoiceRoomAudienceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E1 the room list and E2 entering a room, as 孙十二 sees them. (E3, the banner's vote: VoteJobsTest.) */
@RunWith(RobolectricTestRunner::class)
class RoomListTest {

    /** Tab [position]'s page once it has shown its rooms. */
    private fun page(list: RoomListFragment, position: Int): RoomListItemFragment {
        // ViewPager2's fragment adapter tags each page "f" plus its position, for example f1 for
        // tab 1.
        val tabs = list.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        tabs.getTabAt(position)!!.select()
        // Ends only once the page's adapter holds data, so a tab with no rooms keeps waiting until
        // waitUntil gives up.
        TestSession.waitUntil {
            val page = list.childFragmentManager.findFragmentByTag("f$position") as RoomListItemFragment?
            page?.view != null && page.adapter.data.isNotEmpty()
        }
        return list.childFragmentManager.findFragmentByTag("f$position") as RoomListItemFragment
    }

    private fun names(adapter: RoomAdapter) = adapter.data.map { it.name }

    /** The room rows of a page (not its load-more footer). */
    private fun rooms(page: RoomListItemFragment) =
        RoomKit.rows(page.requireView().findViewById(R.id.rv_list)!!).filter { it.findViewById<View>(R.id.tv_name) != null }

    /**
     * Checks the tab titles and which rooms each tab holds. A room made by another phone must show
     * after a refresh, load-more must end without changes, and the banner must have exactly one
     * item.
     */
    @Test
    fun roomListShowsItsThreeTabsRefreshesLoadsMoreAndTheVoteBanner() {
        TestSession.login(RoomKit.AUDIENCE)
        val list = RoomKit.roomList(TestSession.main())
        val tabs = list.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("热门", "直播", "聊吧"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val hot = page(list, 0)
        assertTrue(names(hot.adapter).containsAll(listOf("周末聊天室", "苏二的直播间", "钱十一的直播间")))
        assertEquals(listOf("周末聊天室"), names(page(list, 2).adapter))
        val live = page(list, 1)
        assertTrue(names(live.adapter).contains("钱十一的直播间"))
        // Every laid-out row on the live tab carries the live type label.
        assertTrue(rooms(live).all { RoomKit.text(it, R.id.tv_room_type) == "直播" })

        // another phone opens a live room; pulling the 直播 tab down shows it
        val name = "新开的直播间" + System.nanoTime()
        // The name carries a nanosecond suffix, so each run creates a room no earlier run made.
        RoomKit.post(RoomKit.ANCHOR, "room/create", "name" to name, "type" to 1, "notice" to "来了", "card_id" to 11)
        val refresh = live.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)!!
        // Reads SwipeRefreshLayout's private listener by reflection and calls it directly instead
        // of performing a pull gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestSession.waitUntil { names(live.adapter).contains(name) }
        // The page must stop the spinner once the new data has arrived.
        assertEquals(false, refresh.isRefreshing)

        // the next page is empty: loading more ends the list
        val before = names(live.adapter)
        // Forces a load; the server's next page is empty, so the status must become End and the
        // names stay unchanged.
        live.adapter.loadMoreModule.loadMoreToLoading()
        TestSession.waitUntil { live.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(before, names(live.adapter))

        val banner = list.requireView().findViewById<Banner<*, *>>(R.id.banner)!!
        TestSession.waitUntil { banner.realCount > 0 }
        assertEquals(1, banner.realCount)
    }

    /**
     * Tapping a live room opens the live audience screen, and the first voice room opens the voice
     * audience screen. Each intent's "room" extra is parsed back to check which room it carries.
     */
    @Test
    fun enteringARoomOpensTheAudienceScreenOfItsType() {
        TestSession.login(RoomKit.AUDIENCE)
        val main = TestSession.main()
        val list = RoomKit.roomList(main)

        val live = rooms(page(list, 1))
        live.first { RoomKit.text(it, R.id.tv_name) == "钱十一的直播间" }.performClick()
        val toLive = RoomKit.next(main, LiveRoomAudienceActivity::class.java)
        assertEquals(RoomKit.LIVE_ROOM, RoomKit.detail(toLive).room.id)

        val voice = rooms(page(list, 2))
        voice.first().performClick()
        val toVoice = RoomKit.next(main, VoiceRoomAudienceActivity::class.java)
        assertEquals("周末聊天室", RoomKit.detail(toVoice).room.name)
    }
}
