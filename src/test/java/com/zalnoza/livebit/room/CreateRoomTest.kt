/*
 * Walks the create-room form for a live room and checks what the server stored once the broadcast
 * starts. liveRoomForm logs the user in and calls RoomKit.grant. It then opens the form from the
 * room list and fills in both images, the name, the notice and the live choice. The anchor
 * confirms directly, while the audience user is sent to buy a room card, picks it and confirms
 * again. The started anchor activity's intent is turned into the stored room by RoomKit.detail.
 */
package com.zalnoza.livebit.room

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.zalnoza.livebit.MainActivity
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import androidx.recyclerview.widget.RecyclerView
import com.zalnoza.livebit.ui.mine.RoomCardBuyFragment
import com.zalnoza.livebit.ui.mine.RoomCardFragment
import com.zalnoza.livebit.ui.room.CreateLiveRoomFragment
import com.zalnoza.livebit.ui.room.LiveRoomAnchorActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E4 creating a room, E5 the room cards and picking one, E6 buying a card. */
@RunWith(RobolectricTestRunner::class)
class CreateRoomTest {

    /**
     * Each file is 48 copies of seed, so cover and background differ byte for byte and the two
     * uploads can be told apart.
     */
    private fun photo(seed: Byte) = File.createTempFile("room", ".png").apply { writeBytes(ByteArray(48) { seed }) }

    /** [phone] opens the create-room form from the room list and fills it in for a live room. */
    private fun liveRoomForm(phone: String, cover: File, background: File, name: String, notice: String): Pair<MainActivity, View> {
        TestSession.login(phone)
        RoomKit.grant()
        val main = TestSession.main()
        RoomKit.roomList(main).requireView().findViewById<View>(R.id.btn_create_room)!!.performClick()
        val form = RoomKit.waitFor<CreateLiveRoomFragment>(main).requireView()
        RoomKit.pickPhoto(form.findViewById(R.id.iv_cover)!!, cover)
        RoomKit.pickPhoto(form.findViewById(R.id.iv_background)!!, background)
        form.findViewById<TextView>(R.id.et_room_name)!!.text = name
        form.findViewById<TextView>(R.id.et_notice)!!.text = notice
        form.findViewById<RadioButton>(R.id.rb_live)!!.isChecked = true
        return main to form
    }

    @Test
    fun creatingALiveRoomUploadsCoverAndBackgroundAndStartsTheBroadcast() {
        val cover = photo(1)
        val background = photo(2)
        // nanoTime keeps this run's room name distinct from rooms made by earlier runs.
        val name = "钱十一开播" + System.nanoTime()
        val (main, form) = liveRoomForm(RoomKit.ANCHOR, cover, background, name, "今晚唱歌")
        form.findViewById<View>(R.id.btn_confirm)!!.performClick()

        val intent = RoomKit.next(main, LiveRoomAnchorActivity::class.java)
        val room = RoomKit.detail(intent).room
        // The asserted type 1 goes with rb_live being checked in liveRoomForm.
        assertEquals(listOf(name, "今晚唱歌", 1), listOf(room.name, room.notice, room.type))
        // Comparing the stored images with the picked files also shows that cover and background
        // were not swapped.
        assertEquals(cover.readBytes().toList(), RoomKit.bytes(room.head_portrait!!))
        assertEquals(background.readBytes().toList(), RoomKit.bytes(room.img!!))
    }

    @Test
    fun withoutACardTheFormAsksForOneWhichIsBoughtPickedAndHandedBack() {
        val (main, form) = liveRoomForm(RoomKit.AUDIENCE, photo(5), photo(6), "孙十二的房间", "欢迎")
        form.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // The audience user holds no card, so confirming only toasts and leads to the card list.
        assertEquals("请先选择房卡", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        val cards = RoomKit.waitFor<RoomCardFragment>(main)
        // Selecting a bare RoboMenuItem on the card list is what leads to the buy screen here.
        cards.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem())
        val buy = RoomKit.waitFor<RoomCardBuyFragment>(main)
        // The balance is read before buying so the price of 70 can be checked against the server
        // afterwards.
        val diamonds = RoomKit.get(RoomKit.AUDIENCE, "gift/list").getAsJsonObject("data").get("balance").asString.toBigDecimal()
        val list = buy.requireView().findViewById<RecyclerView>(R.id.rv_card)!!
        TestSession.waitUntil { RoomKit.rows(list).any { RoomKit.text(it, R.id.tv_room_name) == "周卡" } }
        RoomKit.rows(list).first { RoomKit.text(it, R.id.tv_room_name) == "周卡" }.performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        TestSession.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "购买成功" }
        // compareTo ignores scale, unlike BigDecimal.equals, so 70 and 70.00 compare as equal.
        assertEquals(0, (diamonds - 70.toBigDecimal()).compareTo(
            RoomKit.get(RoomKit.AUDIENCE, "gift/list").getAsJsonObject("data").get("balance").asString.toBigDecimal()))

        // Back returns to the card list, which must now hold the bought card.
        main.onBackPressed()
        val mine = RoomKit.waitFor<RoomCardFragment>(main).requireView().findViewById<RecyclerView>(R.id.rv_card)!!
        TestSession.waitUntil { RoomKit.rows(mine).isNotEmpty() }
        RoomKit.rows(mine)[0].performClick()
        val back = RoomKit.waitFor<CreateLiveRoomFragment>(main).requireView()
        // Lets the picked card reach the form before confirming again.
        TestSession.idle()
        back.findViewById<View>(R.id.btn_confirm)!!.performClick()
        val room = RoomKit.detail(RoomKit.next(main, LiveRoomAnchorActivity::class.java)).room
        assertEquals("孙十二的房间", room.name)
    }
}
