/*
 * Robolectric tests for the follows tab of the main screen: the follow list and the charm ranking.
 * concernTab logs in, waits for the home data, switches to the tab and returns the
 * ConcernHomeFragment. Each test then reaches the child fragments through that fragment's
 * childFragmentManager. The ranking loads through RxJava, so a schedule hook counts pending work.
 * The ranking test waits until that count is zero, so that a late answer cannot overwrite the rows
 * checked next. Server truth is read with HomeKit.standIn.
 */
package com.zalnoza.livebit.home

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalnoza.livebit.App
import com.zalnoza.livebit.MainActivity
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.java.fragment.ConcernHomeFragment
import com.zalnoza.livebit.java.fragment.ConcernListFragment
import com.zalnoza.livebit.java.fragment.ConcernRankFragment
import com.zalnoza.livebit.ui.user.UserDetailActivity
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** D7 the follows tab of MainFragment: 郑八's follow list and the charm ranking. */
@RunWith(RobolectricTestRunner::class)
class ConcernTest {


    private lateinit var token: String

    /** The ranking's calls (RxJava) and their deliveries to the screen not yet run. */
    private val rxPending = java.util.concurrent.atomic.AtomicInteger()

    /**
     * Wraps every scheduled RxJava task. The counter rises when a task is scheduled and falls
     * after it has run, thrown or not, so zero means nothing is left queued.
     */
    @Before
    fun countRxWork() = RxJavaPlugins.setScheduleHandler { work ->
        rxPending.incrementAndGet()
        Runnable { try { work.run() } finally { rxPending.decrementAndGet() } }
    }

    /**
     * Removes the schedule hook so later test classes are not counted.
     */
    @After
    fun stopCounting() = RxJavaPlugins.reset()

    private fun concernTab(): Pair<MainActivity, ConcernHomeFragment> {
        token = TestSession.login(HomeKit.PHONE).api_auth
        val main = TestSession.main()
        HomeKit.home(main)
        TestSession.waitUntil { App.is_single == 1 }
        main.findViewById<View>(R.id.main_tab_concern)!!.performClick()
        TestSession.idle()
        // MainFragment tags the follows tab "concern". The cast fails if the tab was not created
        // under that tag.
        return main to HomeKit.mainFragment(main).childFragmentManager.findFragmentByTag("concern") as ConcernHomeFragment
    }

    private fun names(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { HomeKit.row(list, it).findViewById<TextView>(R.id.tv_user_name)!!.text.toString() }

    @Test
    fun followListUnfollowRemovesTheRow() {
        val (_, concern) = concernTab()
        // single() fails unless exactly one follow-list fragment is attached, which guards against
        // a stale duplicate.
        val follows = concern.childFragmentManager.fragments.filterIsInstance<ConcernListFragment>().single()
        val list = follows.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The seed user follows exactly one member, so the list must settle to that one name.
        TestSession.waitUntil { names(list) == listOf("周四") }
        HomeKit.row(list, 0).findViewById<View>(R.id.btn_attention)!!.performClick()
        TestSession.waitUntil { list.adapter!!.itemCount == 0 }
        // type=2 asks the server for the follow list the row was removed from. A count of 0 shows
        // the unfollow reached the server, not just the adapter.
        val held = HomeKit.standIn(token, "6088c20b26dc1", "type=2&page=1").asJsonObject
        assertEquals(0, held.get("count").asInt)
    }

    private fun firstName(rank: ConcernRankFragment) =
        rank.requireView().findViewById<View>(R.id.ll_first_view)!!.findViewById<TextView>(R.id.tv_name)!!.text.toString()

    /**
     * The server's first-place name for a gender and time range. The test shows gender 2 is the
     * default on opening, the man button gives 1, and picking "本月" gives rankTime 2.
     */
    private fun heldFirst(gender: Int, rankTime: Int) =
        HomeKit.standIn(token, "608a186a97802", "page=1&gender=$gender&rankTime=$rankTime").asJsonObject
            .getAsJsonArray("top_three")[0].asJsonObject.get("user_name").asString

    /**
     * Depth-first search through the view tree. It returns the first TextView, in child order,
     * whose whole text equals [text], or null when none does.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun rankingByGenderAndTimeOpensTheTopMember() {
        val (main, concern) = concernTab()
        val rank = concern.childFragmentManager.fragments.filterIsInstance<ConcernRankFragment>().single()
        // Tab 1 is the ranking, and selecting it makes the time filter visible.
        concern.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        TestSession.idle()
        val time = concern.requireView().findViewById<TextView>(R.id.tv_time)!!
        assertEquals(View.VISIBLE, time.visibility)
        // the page asks twice as it opens (its checked-change and its own refresh): both answered
        TestSession.waitUntil { firstName(rank) == heldFirst(2, 1) && rxPending.get() == 0 }
        // Switching to men reloads the ranking with gender=1, keeping rankTime=1.
        rank.requireView().findViewById<RadioButton>(R.id.radio_button_man)!!.performClick()
        TestSession.waitUntil { firstName(rank) == heldFirst(1, 1) }
        time.performClick()
        // The time filter opens a dialog of text options. Clicking "本月" reloads with rankTime=2,
        // and the label changes to match.
        findText(ShadowDialog.getLatestDialog().window!!.decorView, "本月")!!.performClick()
        TestSession.waitUntil { time.text.toString() == "本月" && firstName(rank) == heldFirst(1, 2) }

        // Tapping the first-place avatar starts that member's profile screen. HomeKit.next asserts
        // the started screen is UserDetailActivity.
        rank.requireView().findViewById<View>(R.id.ll_first_view)!!.findViewById<View>(R.id.iv_head)!!.performClick()
        TestSession.idle()
        HomeKit.next(main, UserDetailActivity::class.java)
    }
}
