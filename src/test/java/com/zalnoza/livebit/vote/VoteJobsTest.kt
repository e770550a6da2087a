package com.zalnoza.livebit.vote

import android.Manifest
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.youth.banner.Banner
import com.zalnoza.livebit.MainActivity
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.room.RoomKit
import com.zalnoza.livebit.server.StubServer
import com.zalnoza.livebit.ui.VideoPlayActivity
import com.zalnoza.livebit.ui.vote.VoteDetailFragment
import com.zalnoza.livebit.ui.vote.VoteFragment
import com.zalnoza.livebit.ui.vote.VoteItemFragment
import com.zalnoza.livebit.ui.vote.VoteRankingDialogFragment
import com.zalnoza.livebit.ui.vote.VoteRegistrationFragment
import com.zalnoza.livebit.ui.vote.VotingRuleFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import java.io.File

/** The program's screens as the tests walk them: the current destination of MainActivity's graph. */
internal fun MainActivity.current(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/**
 * Waits until the navigation host's current destination is a T whose view has been created. A
 * fragment can already be the primary one before its view exists, and callers call requireView at
 * once.
 */
internal inline fun <reified T : Fragment> MainActivity.waitFor(): T {
    try {
        TestSession.waitUntil { current() is T && current()!!.view != null }
    } catch (e: IllegalStateException) {
        // A timeout from waitUntil arrives as IllegalStateException and becomes a test failure
        // naming the expected class and the fragment actually shown.
        throw AssertionError("expected ${T::class.simpleName}, shown: ${current()}", e)
    }
    return current() as T
}

/** What the stand-in holds, read through its API as the logged-in [token]. */
internal fun standIn(token: String, path: String): JsonObject {
    val request = Request.Builder().url(StubServer.start() + "api/" + path).header("ApiAuth", token).build()
    val body = OkHttpClient().newCall(request).execute().body()!!.string()
    return JsonParser.parseString(body).asJsonObject
}

/**
 * Only the row views attached at this moment, not every adapter item, so rows scrolled out of view
 * are not found.
 */
internal fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

/**
 * A missing view or null text gives an empty string, so a comparison fails plainly instead of
 * throwing.
 */
internal fun View.text(id: Int): String = findViewById<TextView>(id)?.text?.toString() ?: ""

/** The latest toast's text; the app's toasts (ToastUtil) show it in their own layout. */
internal fun latestToast(): String? =
    ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.app.base.R.id.message)?.text?.toString()

@RunWith(RobolectricTestRunner::class)
class VoteJobsTest {

    // Set by openVote; since it is lateinit, reading it earlier throws.
    private lateinit var token: String

    /** From the start: the room list (the 聊吧 tab's "more"), whose banner of vote events opens the vote. */
    private fun openVote(phone: String): Pair<MainActivity, VoteFragment> {
        token = TestSession.login(phone).api_auth
        val main = TestSession.main()
        val rooms = RoomKit.roomList(main)
        val banner = rooms.requireView().findViewById<Banner<*, *>>(R.id.banner)!!
        TestSession.waitUntil { banner.realCount > 0 }
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child. The banner's
        // adapter positions need not equal data positions, so the test clicks the page at the
        // pager's current item, the one on screen.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        TestSession.waitUntil { pages.rows().any { pages.getChildAdapterPosition(it) == banner.viewPager2.currentItem } }
        pages.rows().first { pages.getChildAdapterPosition(it) == banner.viewPager2.currentItem }.performClick()
        return main to main.waitFor()
    }

    /** The contestant rows of the first tab (gender 2), once loaded. */
    private fun firstTabRows(vote: VoteFragment): RecyclerView {
        TestSession.waitUntil { vote.childFragmentManager.fragments.any { it is VoteItemFragment && it.view != null } }
        // VoteFragment holds one VoteItemFragment per tab as child fragments, and the page is
        // chosen by its "gender" argument, not by its place among them.
        val page = vote.childFragmentManager.fragments.filterIsInstance<VoteItemFragment>()
            .first { it.requireArguments().getInt("gender") == 2 }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        TestSession.waitUntil { list.rows().any { it.text(R.id.tv_name) == "苏二" } }
        return list
    }

    // Looked up afresh on every use, because the RecyclerView may bind another view to the row
    // after an update. Throws NoSuchElementException if the row is not laid out.
    private fun row(list: RecyclerView, name: String) = list.rows().first { it.text(R.id.tv_name) == name }

    private fun entry(gender: Int, name: String): JsonObject =
        standIn(token, "vote/user_list?vote_id=1&page=1&gender=$gender").getAsJsonObject("data")
            .getAsJsonArray("list").map { it.asJsonObject }
            .first { it.getAsJsonObject("user").get("user_name").asString == name }

    @Test
    fun castingAVoteRaisesTheCountOnScreenAndInTheStandIn() {
        val (_, vote) = openVote("13800000003")
        val list = firstTabRows(vote)
        val before = row(list, "苏二").text(R.id.tv_vote_number).toInt()
        row(list, "苏二").findViewById<View>(R.id.btn_vote)!!.performClick()
        TestSession.waitUntil { row(list, "苏二").text(R.id.tv_vote_number) == (before + 1).toString() }
        assertEquals(before + 1, entry(2, "苏二").get("number").asInt)
    }

    @Test
    fun aSecondVoteTheSameDayShowsTheRefusalAndKeepsTheCount() {
        val (_, vote) = openVote("13800000001")
        val list = firstTabRows(vote)
        val count = row(list, "苏二").text(R.id.tv_vote_number).toInt() + 1
        row(list, "苏二").findViewById<View>(R.id.btn_vote)!!.performClick()
        TestSession.waitUntil { row(list, "苏二").text(R.id.tv_vote_number) == count.toString() }
        row(list, "苏二").findViewById<View>(R.id.btn_vote)!!.performClick()
        TestSession.waitUntil { latestToast() == "今天已为TA投过票" }
        assertEquals(count.toString(), row(list, "苏二").text(R.id.tv_vote_number))
        assertEquals(count, entry(2, "苏二").get("number").asInt)
    }

    @Test
    fun rankingDialogListsEntrantsByVotes() {
        val (_, vote) = openVote("13800000003")
        vote.requireView().findViewById<View>(R.id.btn_vote_rank)!!.performClick()
        TestSession.idle()
        val dialog = vote.childFragmentManager.fragments.filterIsInstance<VoteRankingDialogFragment>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv)!!
        val expected = standIn(token, "vote/user_list?vote_id=1&page=1").getAsJsonObject("data").getAsJsonArray("list")
            .map { it.asJsonObject.getAsJsonObject("user").get("user_name").asString }
        // A lambda, so each call reads the rows as they are laid out at that moment. Rows without
        // a name view are left out.
        val entrants = { list.rows().filter { it.findViewById<View>(R.id.tv_name) != null } }
        TestSession.waitUntil { entrants().size == expected.size }
        assertEquals(expected, entrants().map { it.text(R.id.tv_name) })
        val votes = entrants().map { it.text(R.id.tv_number) }
        assertTrue(votes.toString(), votes.all { it.isNotEmpty() })
    }

    @Test
    fun contestantDetailFollowsUnfollowsAndPlaysTheEntryVideo() {
        val (main, vote) = openVote("13800000003")
        row(firstTabRows(vote), "苏二").performClick()
        val detail = main.waitFor<VoteDetailFragment>()
        val view = detail.requireView()
        TestSession.waitUntil { view.text(R.id.tv_name) == "苏二" }
        // The detail screen's "id" argument is the entry id that vote/user_detail expects.
        val id = detail.requireArguments().getInt("id")
        val shown = standIn(token, "vote/user_detail?id=$id").getAsJsonObject("data")
        assertEquals("当前第${shown.get("ranking").asInt}名", view.text(R.id.tv_ranking).substringBefore("距"))
        // The test relies on the user not yet following the contestant. The clicks below toggle
        // from unfollowed to followed and back.
        assertEquals(0, shown.get("is_follow").asInt)

        val like = view.findViewById<TextView>(R.id.tv_like)!!
        // Robolectric records the resource each drawable was created from; the left compound
        // drawable tells which icon is shown.
        val icon = { shadowOf(like.compoundDrawables[0]).createdFromResId }
        assertEquals(R.drawable.ic_unlike, icon())
        like.performClick()
        TestSession.waitUntil { icon() == R.drawable.ic_like }
        assertEquals(1, standIn(token, "vote/user_detail?id=$id").getAsJsonObject("data").get("is_follow").asInt)
        like.performClick()
        TestSession.waitUntil { icon() == R.drawable.ic_unlike }
        assertEquals(0, standIn(token, "vote/user_detail?id=$id").getAsJsonObject("data").get("is_follow").asInt)

        val videos = view.findViewById<RecyclerView>(R.id.rv)!!
        TestSession.waitUntil { videos.childCount > 0 }
        videos.getChildAt(0).performClick()
        // Robolectric records the started intent instead of starting the player, so the player is
        // built from that intent below.
        val intent = shadowOf(main).nextStartedActivity
        // The detail's "data" member is the entry itself, and its first video URL is what the
        // first row must open.
        val url = shown.getAsJsonObject("data").getAsJsonArray("video")[0].asString
        assertEquals(url, intent.getStringExtra("url"))
        val player = Robolectric.buildActivity(VideoPlayActivity::class.java, intent).setup().get()
        val video = shadowOf(player.findViewById<VideoView>(R.id.videoView)!!)
        assertEquals(url, video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        player.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(player.isFinishing)
    }

    @Test
    fun rulesPageShowsTheVotesRulePrizeAndDates() {
        val (main, vote) = openVote("13800000003")
        // Waiting for the vote's title makes sure the vote detail has loaded before the menu is
        // used.
        TestSession.waitUntil { vote.requireView().text(R.id.tv_title) == "年度人气之星" }
        shadowOf(main).clickMenuItem(R.id.instruction)
        val rules = main.waitFor<VotingRuleFragment>().requireView()
        val shown = standIn(token, "vote/detail?vote_id=1").getAsJsonObject("data")
        assertEquals(shown.get("rule").asString, rules.text(R.id.tv_rule))
        assertEquals(shown.get("prize").asString, rules.text(R.id.tv_prize))
        // Only the date part of the start time, before the space, must appear in the shown time
        // text.
        assertTrue(rules.text(R.id.tv_time).contains(shown.get("start_date").asString.substringBefore(" ")))
    }

    /** The gallery's answer: PictureSelector hands the picked item to the listener the app gave it. */
    private fun pick(file: File, video: Boolean) {
        Thread.sleep(850) // PictureSelector ignores a second request within 800 ms
        // The same file goes under every path field, so whichever one the app reads finds it. The
        // mime type decides whether it counts as a video or an image.
        val media = LocalMedia().apply {
            path = file.path
            realPath = file.path
            compressPath = file.path
            mimeType = if (video) "video/mp4" else "image/png"
        }
        // Calls the listener the app registered when it opened the selector, so the click that
        // opens the selector must come before each pick.
        PictureSelectionConfig.listener.onResult(mutableListOf(media))
        TestSession.idle()
    }

    @Test
    fun signingUpUploadsTheVideoPhotoAndExplanation() {
        val (main, vote) = openVote("13800000001")
        vote.requireView().findViewById<View>(R.id.btn_registration)!!.performClick()
        val form = main.waitFor<VoteRegistrationFragment>().requireView()
        val grid = form.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Temp files with known bytes, so the uploaded video can be compared byte for byte with
        // what was picked.
        val video = File.createTempFile("entry", ".mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val photo = File.createTempFile("entry", ".png").apply { writeBytes(ByteArray(32) { 7 }) }

        // The first cell opens the video picker. Each pick adds a cell, so the grid grows to two
        // cells after the video and to three after the photo.
        grid.getChildAt(0).performClick()
        pick(video, true)
        TestSession.waitUntil { grid.childCount == 2 }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
        grid.getChildAt(1).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_album)!!.performClick()
        TestSession.idle()
        pick(photo, false)
        TestSession.waitUntil { grid.childCount == 3 }
        val shown = grid.getChildAt(1).findViewById<android.widget.ImageView>(R.id.iv_img)!!
        TestSession.waitUntil { shown.drawable is android.graphics.drawable.BitmapDrawable } // the picked photo shows
        form.findViewById<TextView>(R.id.et_content)!!.text = "我来参加"
        form.findViewById<View>(R.id.btn_submit)!!.performClick()

        // Allows up to 20 seconds, since submitting uploads the files as well as sending the
        // sign-up.
        TestSession.waitUntil(20_000) { latestToast() == "报名成功" }
        assertTrue(main.waitFor<VoteFragment>().isAdded)
        val mine = entry(1, "林一")
        assertEquals("我来参加", mine.get("explain").asString)
        val uploaded = mine.getAsJsonArray("video")[0].asString
        val bytes = OkHttpClient().newCall(Request.Builder().url(uploaded).build()).execute().body()!!.bytes()
        assertEquals(video.readBytes().toList(), bytes.toList())
        assertEquals(1, mine.getAsJsonArray("img").size())
    }

    @Test
    fun signUpAsksForVideoPhotoAndExplanationInTurn() {
        val (main, vote) = openVote("13800000003")
        vote.requireView().findViewById<View>(R.id.btn_registration)!!.performClick()
        val form = main.waitFor<VoteRegistrationFragment>().requireView()
        form.findViewById<View>(R.id.btn_submit)!!.performClick()
        assertEquals("请选择参赛视频", latestToast())
        form.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0).performClick()
        pick(File.createTempFile("entry", ".mp4"), true)
        form.findViewById<View>(R.id.btn_submit)!!.performClick()
        assertEquals("请选择一张图片", latestToast())
    }
}
