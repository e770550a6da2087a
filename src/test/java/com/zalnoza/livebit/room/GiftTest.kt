/*
 * Covers gift giving and the in-room recharge from the gift panel, with the audience user watching
 * the anchor's live room. giftPanel logs in and has RoomKit put the anchor live. It builds the
 * audience activity from RoomKit's room intent and opens the panel, waiting until the gift pager
 * has an adapter. Balances are read straight from the server as BigDecimal and compared with
 * compareTo, so scale does not matter. One test sends a count of 10 costing 100, credited to the
 * anchor's points. The other sends a count above the balance, which is refused, and then finds
 * that recharge payment fails.
 */
package com.zalnoza.livebit.room

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.ui.room.LiveRoomAudienceActivity
import com.zalnoza.livebit.ui.room.gift.GiftBottomDialog
import com.zalnoza.livebit.ui.room.gift.RechargeDialog
import java.math.BigDecimal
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

/** I1 gifts and I2 the in-room recharge: 孙十二 in 钱十一's live room 3. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {

    /**
     * The diamond balance, read from data.balance of the gift list endpoint.
     */
    private fun diamonds(phone: String) = BigDecimal(RoomKit.get(phone, "gift/list").getAsJsonObject("data").get("balance").asString)

    /**
     * The points balance is the wallet entry with id 2; first throws if the wallet has no such
     * entry.
     */
    private fun points(phone: String) = BigDecimal(
        RoomKit.get(phone, "pay/wallet").getAsJsonObject("data").getAsJsonArray("wallet")
            .map { it.asJsonObject }.first { it.get("id").asInt == 2 }.get("balance").asString
    )

    /** The live room entered and the gift panel opened from the bottom bar, once its gifts show. */
    private fun giftPanel(): Pair<FragmentActivity, View> {
        TestSession.login(RoomKit.AUDIENCE)
        RoomKit.grant()
        RoomKit.anchorLive(RoomKit.ANCHOR, RoomKit.AUDIENCE)
        val intent = RoomKit.intent(RoomKit.AUDIENCE, RoomKit.LIVE_ROOM)
            .setClass(RuntimeEnvironment.getApplication(), LiveRoomAudienceActivity::class.java)
        val room = Robolectric.buildActivity(LiveRoomAudienceActivity::class.java, intent).setup().get()
        room.findViewById<View>(R.id.iv_gift)!!.performClick()
        TestSession.waitUntil { dialog<GiftBottomDialog>(room)?.view?.findViewById<ViewPager>(R.id.viewpager)?.adapter != null }
        return room to dialog<GiftBottomDialog>(room)!!.requireView()
    }

    /**
     * Flattens fragments depth-first through each child manager, so dialogs shown from inside
     * another fragment are found too.
     */
    private fun all(fragments: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /**
     * Takes the first fragment of type T whose view exists, skipping instances that are added but
     * not yet created.
     */
    private inline fun <reified T : DialogFragment> dialog(room: FragmentActivity): T? =
        all(room.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.view != null }

    private fun pickGift(panel: View, name: String) {
        // Only the pager's first page is searched, so the named gift must be on it.
        val page = panel.findViewById<ViewPager>(R.id.viewpager)!!.getChildAt(0) as RecyclerView
        RoomKit.rows(page).first { RoomKit.text(it, R.id.tv_gift_name) == name }.performClick()
    }

    private fun popupRows(panel: View): RecyclerView {
        panel.findViewById<View>(R.id.tv_gift_number)!!.performClick()
        TestSession.idle()
        // The count list lives in a popup window and is reached through the application's latest
        // popup.
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.rv)!!
    }

    @Test
    fun giftWithAPresetCountGoesToTheAnchorAndTheBalanceFallsByItsPrice() {
        TestSession.server()
        // Four other users each give one gift of id 1, so the ranking has more givers than its
        // three slots.
        for (giver in listOf("13800000001", "13800000002", "13800000003", "13800000008")) {
            RoomKit.post(giver, "gift/give_room", "rooms_id" to RoomKit.LIVE_ROOM, "gift_id" to 1, "number" to 1)
        }
        val (room, panel) = giftPanel()
        // four givers before: the top bar still shows the room's top three givers
        for (rank in listOf(R.id.rank_avatar_1, R.id.rank_avatar_2, R.id.rank_avatar_3)) {
            assertEquals(View.VISIBLE, room.findViewById<View>(rank)!!.visibility)
        }
        val before = diamonds(RoomKit.AUDIENCE)
        val anchorPoints = points(RoomKit.ANCHOR)
        // The panel's balance text must parse as a number equal to the server's balance.
        assertEquals(before.toPlainString(), BigDecimal(RoomKit.text(panel, R.id.tv_balance)).toPlainString())
        pickGift(panel, "爱心")
        RoomKit.rows(popupRows(panel)).first { RoomKit.text(it, R.id.tv_number) == "10" }.performClick()
        assertEquals("10", RoomKit.text(panel, R.id.tv_gift_number))

        panel.findViewById<View>(R.id.tv_give)!!.performClick()
        TestSession.waitUntil { ShadowToast.getTextOfLatestToast() == "赠送礼物成功" }
        // A count of 10 of this gift costs 100 in total: charged to the giver, shown in the panel
        // and added to the anchor's points.
        val after = before.subtract(BigDecimal(100))
        assertEquals(after.compareTo(diamonds(RoomKit.AUDIENCE)), 0)
        assertEquals(after.compareTo(BigDecimal(RoomKit.text(panel, R.id.tv_balance))), 0)
        assertEquals(anchorPoints.add(BigDecimal(100)).compareTo(points(RoomKit.ANCHOR)), 0)
        // the top bar's gift ranking: the giver first, the amount on its pill and the first-place marker
        val first = room.findViewById<View>(R.id.rank_avatar_1)!!
        TestSession.waitUntil { first.isShown }
        // The ranking pill shows the amount with two decimals.
        assertEquals("100.00", RoomKit.text(first, R.id.tv_gift_number))
        assertNotNull(first.findViewById<ImageView>(R.id.imageView)!!.drawable)
    }

    @Test
    fun aTypedCountAboveTheBalanceIsRefusedAndRechargeShowsThePackagesButPaymentFails() {
        val (room, panel) = giftPanel()
        val before = diamonds(RoomKit.AUDIENCE)
        pickGift(panel, "火箭")
        // tv_other_number sits in the popup and is reached through its root view.
        popupRows(panel).rootView.findViewById<View>(R.id.tv_other_number)!!.performClick()
        TestSession.idle()
        val input = dialog<com.zalnoza.livebit.ui.room.dialog.InputDialogFragment>(room)!!.requireView()
        // 99999 of this gift is expected to exceed the balance; the refusal must leave the server
        // balance unchanged.
        input.findViewById<TextView>(R.id.et_content)!!.text = "99999"
        input.findViewById<View>(R.id.tv_right)!!.performClick()
        assertEquals("99999", RoomKit.text(panel, R.id.tv_gift_number))
        panel.findViewById<View>(R.id.tv_give)!!.performClick()
        TestSession.waitUntil { ShadowToast.getTextOfLatestToast() == "余额不足" }
        assertEquals(0, before.compareTo(diamonds(RoomKit.AUDIENCE)))

        panel.findViewById<View>(R.id.tv_recharge)!!.performClick()
        // Waits until the package list has exactly four rows.
        TestSession.waitUntil { dialog<RechargeDialog>(room)?.view?.findViewById<RecyclerView>(R.id.rv_currency)?.adapter?.itemCount == 4 }
        val recharge = dialog<RechargeDialog>(room)!!.requireView()
        assertEquals(listOf("60C币", "300C币", "980C币", "2980C币"),
            RoomKit.rows(recharge.findViewById(R.id.rv_currency)!!).map { RoomKit.text(it, R.id.tv_name) })
        recharge.findViewById<View>(R.id.tv_recharge)!!.performClick()
        // Payment fails here, so no diamonds are credited and the recharge dialog stays added.
        TestSession.waitUntil { RoomKit.toast() == "支付服务不可用" }
        assertEquals(0, before.compareTo(diamonds(RoomKit.AUDIENCE)))
        assertTrue(dialog<RechargeDialog>(room)!!.isAdded)
    }
}
