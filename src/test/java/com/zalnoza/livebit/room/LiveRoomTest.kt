/*
 * Robolectric tests drive the live-room screens: the anchor's broadcast from preview to summary,
 * the audience screen, its chat, and the report flow opened from the top bar. Each test logs a
 * user in through TestSession and grants permissions through RoomKit. It then builds the activity
 * from an intent whose "room" extra is the room detail fetched from the server API as that user.
 * Audience tests first put the anchor live on the shared live-room instance and switch the IM
 * login back, so the order is login, grant, anchorLive, intent, build. TestSession.idle or
 * waitUntil follows each interaction so callbacks land before the assertions.
 */
package com.zalnoza.livebit.room

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.ui.room.LiveRoomAnchorActivity
import com.zalnoza.livebit.ui.room.LiveRoomAudienceActivity
import com.zalnoza.livebit.ui.room.ReportRoomActivity
import com.zalnoza.livebit.widget.FinishDetailDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** F1 the anchor's broadcast, F2 watching, F3 the top bar, F5 the bottom bar, in 钱十一's live room 3. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {

    /**
     * Anchor path: the bottom bar stays hidden during the preview and appears once the countdown
     * ends and the room is created. Then come the beauty panel and the exit confirmation, and
     * finally the summary dialog, whose cancel button finishes the activity.
     */
    @Test
    fun anchorPreviewsCountsDownBroadcastsWithBeautyAndEndsWithTheSummary() {
        // The app runs as the anchor user, while RoomKit.intent logs the same phone into the
        // server API separately to read the room detail.
        TestSession.login(RoomKit.ANCHOR)
        RoomKit.grant()
        val intent = RoomKit.intent(RoomKit.ANCHOR, RoomKit.LIVE_ROOM)
            .setClass(org.robolectric.RuntimeEnvironment.getApplication(), LiveRoomAnchorActivity::class.java)
        val anchor = Robolectric.buildActivity(LiveRoomAnchorActivity::class.java, intent).setup().get()
        val bottom = anchor.findViewById<View>(R.id.fragment_bottom)!!
        // GONE before the countdown; the same view is asserted VISIBLE after four seconds of
        // looper time.
        assertEquals(View.GONE, bottom.visibility)

        // Advances the main looper's clock, so the countdown's delayed messages run without real
        // waiting.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS) // the countdown
        TestSession.idle()
        // The success toast is the sign that the room was created once the countdown finished.
        assertEquals(anchor.getString(R.string.live_create_room_success), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, bottom.visibility)

        anchor.findViewById<View>(R.id.iv_beauty)!!.performClick()
        TestSession.idle()
        // Only the dialog's showing state is checked, not its contents.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Back does not leave at once: it shows an AlertDialog carrying the exit warning, and only
        // its positive button ends the broadcast.
        anchor.onBackPressed()
        TestSession.idle()
        val exit = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(RoomKit.texts(exit.window!!.decorView).contains(anchor.getString(R.string.live_warning_anchor_exit_room)))
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSession.idle()
        // the anchor's own summary (an earlier test's audience screen may still show its own notice)
        val summary = anchor.supportFragmentManager.fragments.filterIsInstance<FinishDetailDialog>().single()
        // single() above fails on zero or several summary fragments, so only this activity's own
        // summary can match.
        assertTrue(summary.dialog!!.isShowing)
        assertTrue(RoomKit.texts(summary.requireView()).contains("直播已结束"))
        // Cancelling the summary is what finishes the anchor activity.
        summary.requireView().findViewById<View>(R.id.btn_anchor_cancel)!!.performClick()
        TestSession.idle()
        assertTrue(anchor.isFinishing)
    }

    /**
     * Audience path: with the anchor already live, the screen shows its bottom bar and gives the
     * video and both bars a real size. The top bar names the room, and the exit button finishes
     * the activity.
     */
    @Test
    fun audienceWatchesTheLiveRoomAndLeaves() {
        TestSession.login(RoomKit.AUDIENCE)
        RoomKit.grant()
        // Must run before the screen opens: it starts the anchor on the shared instance and then
        // logs the IM session back in as the audience user.
        RoomKit.anchorLive(RoomKit.ANCHOR, RoomKit.AUDIENCE)
        val intent = RoomKit.intent(RoomKit.AUDIENCE, RoomKit.LIVE_ROOM)
            .setClass(org.robolectric.RuntimeEnvironment.getApplication(), LiveRoomAudienceActivity::class.java)
        val audience = Robolectric.buildActivity(LiveRoomAudienceActivity::class.java, intent).setup().get()
        TestSession.idle()
        assertEquals(View.VISIBLE, audience.findViewById<View>(R.id.fragment_bottom)!!.visibility)
        // the screen draws: the video, the top bar and the bottom bar take room on it
        listOf(R.id.ll_video_view, R.id.fcv_top_bar, R.id.fragment_bottom).forEach {
            // A zero width or height means the view got no space in the layout done during
            // setup().
            assertTrue(audience.findViewById<View>(it)!!.run { width > 0 && height > 0 })
        }
        assertEquals("钱十一的直播间", RoomKit.text(audience.findViewById(R.id.fcv_top_bar)!!, R.id.tv_anchor_name))

        audience.findViewById<View>(R.id.iv_exit)!!.performClick()
        TestSession.idle()
        assertTrue(audience.isFinishing)
    }

    /** The room opened as 孙十二 with 钱十一 live. */
    private fun watch(): LiveRoomAudienceActivity {
        // Same sequence as the audience test, shared by the chat and report tests.
        TestSession.login(RoomKit.AUDIENCE)
        RoomKit.grant()
        RoomKit.anchorLive(RoomKit.ANCHOR, RoomKit.AUDIENCE)
        val intent = RoomKit.intent(RoomKit.AUDIENCE, RoomKit.LIVE_ROOM)
            .setClass(org.robolectric.RuntimeEnvironment.getApplication(), LiveRoomAudienceActivity::class.java)
        return Robolectric.buildActivity(LiveRoomAudienceActivity::class.java, intent).setup().get()
    }

    /**
     * A chat message typed in the toolbar's input dialog must show in the room's chat and reach
     * the live-room delegate's text callback.
     */
    @Test
    fun chatMessageShowsInTheRoomAndReachesTheAnchor() {
        val heard = mutableListOf<String>()
        val room = watch()
        // The same process-wide instance the audience screen uses; replacing its delegate lets the
        // test hear what the room delivers.
        val anchorSide = com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoom
            .sharedInstance(org.robolectric.RuntimeEnvironment.getApplication())
        val delegate = com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDelegate::class.java
        // A dynamic proxy implements every delegate method as a no-op returning null, except
        // onRecvRoomTextMsg, whose first argument, the text, is recorded.
        anchorSide.setDelegate(java.lang.reflect.Proxy.newProxyInstance(delegate.classLoader, arrayOf(delegate)) { _, method, args ->
            if (method.name == "onRecvRoomTextMsg") heard.add(args[0] as String)
            null
        } as com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDelegate)

        val toolbar = room.findViewById<android.view.ViewGroup>(R.id.layout_bottom_toolbar)!!
        // The toolbar's first child opens the text input dialog.
        toolbar.getChildAt(0).performClick()
        val input = ShadowDialog.getLatestDialog().window!!.decorView
        // Depth-first search of the dialog's views for the first view of the given class, since
        // the input and send views are found by type rather than id.
        fun find(v: View, type: Class<*>): View? = if (type.isInstance(v)) v else
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }
        (find(input, android.widget.EditText::class.java) as android.widget.EditText).setText("大家好")
        find(input, android.widget.Button::class.java)!!.performClick()
        TestSession.idle()
        assertTrue(RoomKit.texts(room.findViewById(R.id.layout_chat)!!).any { it.contains("大家好") })
        // Exactly one text callback, carrying the sent text, is expected.
        assertEquals(listOf("大家好"), heard)
    }

    /**
     * Report flow: the more menu opens ReportRoomActivity with the room id. Confirm is refused
     * first for a missing reason, then for a missing photo, and succeeds once a reason,
     * explanation and photo are set.
     */
    @Test
    fun reportFromTheTopBarsMoreMenuSendsReasonExplanationAndPhoto() {
        val room = watch()
        room.findViewById<View>(R.id.iv_more)!!.performClick()
        TestSession.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_report)!!.performClick()
        // RoomKit.next skips other started activities until one of the report class appears.
        val intent = RoomKit.next(room, ReportRoomActivity::class.java)
        // The room id travels as an int extra named "id"; the default 0 would mean it was missing.
        assertEquals(RoomKit.LIVE_ROOM, intent.getIntExtra("id", 0))
        val report = Robolectric.buildActivity(ReportRoomActivity::class.java, intent).setup().get()
        assertEquals("钱十一的直播间", RoomKit.text(report.window.decorView, R.id.tv_room_name))

        report.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // The reason is validated before the photo, so the two refusal toasts come in this order.
        assertEquals("请选择举报原因", RoomKit.toast())
        report.findViewById<android.widget.RadioButton>(R.id.rb_1)!!.isChecked = true
        report.findViewById<android.widget.TextView>(R.id.et_notice)!!.text = "画面违规"
        report.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertEquals("请上传图片", RoomKit.toast())
        val grid = report.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        // Row 0 is the add-photo cell; the photo reaches the app through the picker's listener as
        // a file path.
        RoomKit.pickPhoto(RoomKit.rows(grid)[0], java.io.File.createTempFile("report", ".png").apply { writeBytes(ByteArray(16) { 3 }) })
        // After one pick the grid holds the photo and the add cell, so two rows.
        TestSession.waitUntil { RoomKit.rows(grid).size == 2 }
        val picked = RoomKit.rows(grid)[0].findViewById<android.widget.ImageView>(R.id.iv_img)!!
        TestSession.waitUntil { picked.drawable is android.graphics.drawable.BitmapDrawable } // the picked photo shows
        report.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // Success is confirmed by the toast, after which the report screen finishes.
        TestSession.waitUntil { RoomKit.toast() == "举报成功" }
        assertTrue(report.isFinishing)
    }
}
