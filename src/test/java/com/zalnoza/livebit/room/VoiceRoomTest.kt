/*
 * Robolectric tests of the voice room from both sides: the owner hosting it, and the audience user
 * taking and leaving male seat 1, refusing an invitation, or applying from the mic dialog. listen
 * and host build the audience or anchor activity in the same order as the live tests. The other
 * side's requests go to the server through RoomKit.post, wrapped in RoomKit.untilPushed, because
 * the screen's socket connects late. Results are checked on screen through the seat's name and on
 * the server through maleSeatOne and member.
 */
package com.zalnoza.livebit.room

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.tencent.trtc.TRTCCloud
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.ui.room.VoiceRoomAnchorActivity
import com.zalnoza.livebit.ui.room.VoiceRoomAudienceActivity
import com.zalnoza.livebit.ui.room.dialog.BaseDialogFragment
import com.zalnoza.livebit.ui.user.UserDetailActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** H1 hosting the voice room, H2 listening and the mic invitation, H3 the seats: 林一's 周末聊天室 with 孙十二. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomTest {

    /**
     * Searches the activity's fragment manager and each top-level fragment's child manager for the
     * confirm dialog's tag. It returns the first match that has a view, or null while none is
     * shown.
     */
    private fun confirm(activity: FragmentActivity): BaseDialogFragment? =
        (listOf(activity.supportFragmentManager) + activity.supportFragmentManager.fragments.map { it.childFragmentManager })
            .mapNotNull { it.findFragmentByTag("WheatConfirmDialogFragment") as BaseDialogFragment? }
            .firstOrNull { it.view != null }

    /**
     * The name shown on the male seat 1 view.
     */
    private fun seat(activity: FragmentActivity) =
        RoomKit.text(activity.findViewById(R.id.wheat_male_1)!!, R.id.tv_name)

    /**
     * Reads the room detail as the audience user and returns the user_id held in entry "1" of
     * male_shangmai, or null when that entry has no user_id.
     */
    private fun maleSeatOne(): Int? = RoomKit.get(RoomKit.AUDIENCE, "room/detail?room_id=${RoomKit.VOICE_ROOM}")
        .getAsJsonObject("data").getAsJsonObject("male_shangmai").getAsJsonObject("1").get("user_id")?.asInt

    /** The voice room opened as 孙十二 with 林一 hosting it. */
    private fun listen(): VoiceRoomAudienceActivity {
        TestSession.login(RoomKit.AUDIENCE)
        RoomKit.grant()
        RoomKit.anchorLive(RoomKit.VOICE_OWNER, RoomKit.AUDIENCE)
        val intent = RoomKit.intent(RoomKit.AUDIENCE, RoomKit.VOICE_ROOM)
            .setClass(RuntimeEnvironment.getApplication(), VoiceRoomAudienceActivity::class.java)
        return Robolectric.buildActivity(VoiceRoomAudienceActivity::class.java, intent).setup().get()
    }

    /** The owner opens the voice room as its anchor, past the countdown. */
    private fun host(): VoiceRoomAnchorActivity {
        // Unlike listen, no other anchor is started, because the owner's own screen is the one
        // under test.
        TestSession.login(RoomKit.VOICE_OWNER)
        RoomKit.grant()
        val intent = RoomKit.intent(RoomKit.VOICE_OWNER, RoomKit.VOICE_ROOM)
            .setClass(RuntimeEnvironment.getApplication(), VoiceRoomAnchorActivity::class.java)
        val anchor = Robolectric.buildActivity(VoiceRoomAnchorActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS) // the countdown
        TestSession.idle()
        return anchor
    }

    /**
     * The anchor gets the audience user's mic request and agrees with the left button. The user
     * must then fill male seat 1 both on screen and on the server.
     */
    @Test
    fun anchorHostsTheVoiceRoomAndAgreesToAMicRequest() {
        val anchor = host()
        assertEquals(View.VISIBLE, anchor.findViewById<View>(R.id.fragment_bottom)!!.visibility)
        assertEquals("林一", RoomKit.text(anchor.findViewById(R.id.fragment_center)!!, R.id.tv_anchor_name))

        // Resends the request up to ten times, waiting a second after each, until the confirm
        // dialog exists.
        RoomKit.untilPushed({ RoomKit.post(RoomKit.AUDIENCE, "room/apply_wheat", "room_id" to 1, "type" to 2) }) {
            confirm(anchor) != null
        }
        val dialog = confirm(anchor)!!
        assertTrue(RoomKit.texts(dialog.requireView()).contains("用户“孙十二”申请上麦聊天"))
        // Here the left button agrees; the refusal test uses the right one.
        dialog.requireView().findViewById<View>(R.id.tv_left)!!.performClick()
        TestSession.waitUntil { seat(anchor) == "孙十二" }
        assertEquals(12, maleSeatOne())
    }

    /**
     * Listener side: accepting the anchor's invitation seats the user, tapping the seat opens that
     * user's detail, and the wheat button takes the user off the seat again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text's real sizes: what fits on the screen is checked
    fun listenerAcceptsTheAnchorsInvitationSpeaksAndLeavesTheMic() {
        val listener = listen()
        TestSession.idle()
        assertEquals(View.VISIBLE, listener.findViewById<View>(R.id.fragment_bottom)!!.visibility)
        // the screen draws its seats, chat and bars
        listOf(R.id.wheat_female_1, R.id.wheat_male_4, R.id.layout_chat, R.id.fcv_top_bar, R.id.iv_wheat).forEach {
            assertTrue(listener.findViewById<View>(it)!!.run { width > 0 && height > 0 })
        }
        assertFalse(listener.findViewById<View>(R.id.iv_beauty)!!.isShown)   // the live anchor's alone

        RoomKit.untilPushed({
            RoomKit.post(RoomKit.VOICE_OWNER, "room/invite_wheat", "room_id" to 1, "user_id" to 12, "operation" to 2)
        }) { confirm(listener) != null }
        val dialog = confirm(listener)!!
        assertTrue(RoomKit.texts(dialog.requireView()).contains("主播“林一”邀请你上麦聊天"))
        dialog.requireView().findViewById<View>(R.id.tv_left)!!.performClick()
        TestSession.waitUntil { seat(listener) == "孙十二" }
        // a finger's tap on the seat (at 320x470, the chat lies below the seat rows) opens its user
        val taken = listener.findViewById<View>(R.id.wheat_male_1)!!
        // The tap is dispatched through the window's decor view at the seat's centre, so the
        // hierarchy itself must route it to the seat.
        val at = IntArray(2).also { taken.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            listener.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, it, at[0] + taken.width / 2f, at[1] + taken.height / 2f, 0))
        }
        // The detail screen receives the tapped user's id, 12.
        assertEquals(12, RoomKit.next(listener, UserDetailActivity::class.java).getIntExtra("userId", 0))
        val mic = listener.findViewById<View>(R.id.iv_mic)!!
        // The mic control shows only while the user holds a seat; it is asserted GONE after
        // leaving.
        assertEquals(View.VISIBLE, mic.visibility)
        assertEquals(12, maleSeatOne())

        listener.findViewById<View>(R.id.iv_wheat)!!.performClick()
        // The seat's empty label shows once the user has left.
        TestSession.waitUntil { seat(listener) == "空位" }
        assertEquals(View.GONE, mic.visibility)
        // The server must have cleared seat 1 as well.
        assertEquals(null, maleSeatOne())
    }

    /**
     * Refusing with the right button must leave seat 1 empty and the mic hidden. The owner's
     * audience list must also mark the user offline.
     */
    @Test
    fun refusingTheInvitationLeavesTheSeatsAlone() {
        val listener = listen()
        RoomKit.untilPushed({
            RoomKit.post(RoomKit.VOICE_OWNER, "room/invite_wheat", "room_id" to 1, "user_id" to 12, "operation" to 2)
        }) { confirm(listener) != null }
        confirm(listener)!!.requireView().findViewById<View>(R.id.tv_right)!!.performClick()
        // Polls the owner's audience list until the entry with user_id 12 has is_online 0.
        TestSession.waitUntil {
            RoomKit.get(RoomKit.VOICE_OWNER, "room/audience_list?room_id=1&type=0&sort=").getAsJsonObject("data")
                .getAsJsonArray("list").map { it.asJsonObject }.first { it.get("user_id").asInt == 12 }.get("is_online").asInt == 0
        }
        assertEquals(null, maleSeatOne())
        assertEquals(View.GONE, listener.findViewById<View>(R.id.iv_mic)!!.visibility)
    }

    /**
     * The entry for user 12 in the audience list of the given type, read as [phone], or null when
     * absent.
     */
    private fun member(phone: String, type: Int) = RoomKit.get(phone, "room/audience_list?room_id=1&type=$type&sort=")
        .getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }.firstOrNull { it.get("user_id").asInt == 12 }

    /**
     * Lays out a sheet's list and returns its rows.
     */
    private fun sheetRows(fragment: androidx.fragment.app.DialogFragment) =
        RoomKit.rows(fragment.requireView().findViewById(R.id.rv_list)!!)

    /**
     * The mic dialog's centre button must toast success and make the server list the user with
     * online_type 1 in the type 1 list.
     */
    @Test
    fun listenerAppliesForTheCentreSeatFromTheMicDialog() {
        val listener = listen()
        listener.findViewById<View>(R.id.iv_wheat)!!.performClick()
        TestSession.idle()
        // The apply dialog sits in a child manager of one of the activity's fragments, so all of
        // their children are searched.
        val apply = listener.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is com.zalnoza.livebit.ui.room.dialog.ApplyWheatDialog }.requireView()
        assertEquals("孙十二", RoomKit.text(apply, R.id.tv_name))
        apply.findViewById<View>(R.id.btn_center_apply)!!.performClick()
        TestSession.waitUntil { RoomKit.toast() == "申请上麦成功" }
        assertEquals(1, member(RoomKit.AUDIENCE, 1)!!.get("online_type").asInt)
    }

    /**
     * The anchor agrees to a request from the applications sheet in the menu, then toggles the
     * user's mute from the audience sheet.
     */
    @Test
    fun anchorAgreesFromTheApplicationsListAndMutesFromTheAudienceList() {
        val anchor = host()
        RoomKit.untilPushed({ RoomKit.post(RoomKit.AUDIENCE, "room/apply_wheat", "room_id" to 1, "type" to 2) }) {
            confirm(anchor) != null
        }
        // Both sheets open in this fragment's child manager, where they are looked up.
        val bottom = anchor.supportFragmentManager.findFragmentById(R.id.fragment_bottom)!!

        anchor.findViewById<View>(R.id.iv_menu)!!.performClick()
        TestSession.idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_wheat_apply)!!.performClick()
        TestSession.idle()
        val applications = bottom.childFragmentManager.fragments
            .first { it is com.zalnoza.livebit.ui.room.dialog.ApplyWheatListDialogFragment } as androidx.fragment.app.DialogFragment
        TestSession.waitUntil { sheetRows(applications).any { RoomKit.text(it, R.id.tv_name) == "孙十二" } }
        sheetRows(applications).first { RoomKit.text(it, R.id.tv_name) == "孙十二" }.findViewById<View>(R.id.tv_agree)!!.performClick()
        TestSession.waitUntil { seat(anchor) == "孙十二" }
        assertEquals(12, maleSeatOne())

        anchor.findViewById<View>(R.id.iv_menu)!!.performClick()
        TestSession.idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_forbidden)!!.performClick()
        TestSession.idle()
        val audience = bottom.childFragmentManager.fragments
            .first { it is com.zalnoza.livebit.ui.room.dialog.FixedHeightDialogFragmentFragment } as androidx.fragment.app.DialogFragment
        TestSession.waitUntil { sheetRows(audience).any { RoomKit.text(it, R.id.tv_name) == "孙十二" } }
        // The mute flag before the tap. The operation toggles it, so the wait expects 1 minus this
        // value: 0 becomes 1, and 1 becomes 0.
        val muted = member(RoomKit.VOICE_OWNER, 0)!!.get("cannot_speech").asInt
        sheetRows(audience).first { RoomKit.text(it, R.id.tv_name) == "孙十二" }.findViewById<View>(R.id.tv_operate)!!.performClick()
        TestSession.idle()
        // This confirm dialog belongs to the audience sheet's own child manager, not the
        // activity's.
        val confirm = audience.childFragmentManager.findFragmentByTag("WheatConfirmDialogFragment") as BaseDialogFragment
        confirm.requireView().findViewById<View>(R.id.tv_right)!!.performClick()
        TestSession.waitUntil { member(RoomKit.VOICE_OWNER, 0)!!.get("cannot_speech").asInt == 1 - muted }
    }
}
