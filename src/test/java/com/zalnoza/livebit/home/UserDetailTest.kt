/*
 * Opens a member's profile from the home recommendation list and checks what it shows and what its
 * actions do: follow, block, chat, invite, report and avatar preview. It also covers the full
 * recommendation list with its nickname filter, follow toggle and end-of-list behaviour. Profile
 * tests go through profileAt, which logs in, opens the main screen, taps one recommendation row
 * and waits for the profile's name to load. Checks read views by id, the private binding by
 * reflection, Robolectric's latest dialog and started-activity queue, and the IM SDK's friend list
 * and stored conversation.
 */
package com.zalnoza.livebit.home

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.previewlibrary.GPreviewActivity
import com.zalnoza.livebit.App
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.server.StubServer
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationStore
import com.zalnoza.livebit.java.activity.ChatActivity
import com.zalnoza.livebit.ui.room.dialog.BaseDialogFragment
import com.zalnoza.livebit.ui.lnew.XinDongGengDuoActivity
import com.zalnoza.livebit.ui.user.UserDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** P1 a member's profile and P2 the recommendations, as 郑八 sees 陈三 (home → member). */
@RunWith(RobolectricTestRunner::class)
class UserDetailTest {


    /**
     * Row 1 of the recommendation list; row 0 is the member opened by
     * firstRecommendationOpensLinYi.
     */
    private fun profileOfChenSan() = profileAt(1)     // 林一, 陈三

    private fun profileAt(row: Int): UserDetailActivity {
        TestSession.login(HomeKit.PHONE)
        val main = TestSession.main()
        val b = HomeKit.home(main).b
        // Rows are tapped only once App.is_single equals 1.
        TestSession.waitUntil { App.is_single == 1 }
        HomeKit.row(b.xindongView.recyclerView, row).performClick()
        // The profile activity is built from the intent that the row tap produced.
        val detail = HomeKit.open<UserDetailActivity>(HomeKit.next(main, UserDetailActivity::class.java))
        // The name view is empty until the profile data arrives, so a non-empty name marks the
        // load as done.
        TestSession.waitUntil { binding(detail).tvName.text.isNotEmpty() }
        return detail
    }

    /**
     * Reads the activity's private view-binding field by reflection. This fails if the field is
     * renamed or its type changes.
     */
    private fun binding(detail: UserDetailActivity) = UserDetailActivity::class.java.getDeclaredField("binding")
        .apply { isAccessible = true }.get(detail) as com.zalnoza.livebit.databinding.ActivityUserDetailBinding

    private fun tags(detail: UserDetailActivity): List<String> {
        // Tags are children of flow_tag, each with its text in tv_name. The same container shows
        // either the info tags or the hobbies, depending on the tab chosen.
        val flow = detail.findViewById<ViewGroup>(R.id.flow_tag)!!
        return (0 until flow.childCount).map { flow.getChildAt(it).findViewById<TextView>(R.id.tv_name)!!.text.toString() }
    }

    @Test
    fun profileShowsInfoTagsHobbiesAndDynamics() {
        val detail = profileOfChenSan()
        assertEquals("陈三", binding(detail).tvName.text.toString())
        assertEquals("状态：单身", detail.findViewById<TextView>(R.id.tv_zt)!!.text.toString())
        assertEquals("市第一医院", detail.findViewById<TextView>(R.id.tv_dw)!!.text.toString())
        assertEquals(listOf("身高178", "本科"), tags(detail))
        // Tapping tv_v3 swaps the container's content, so the same helper now reads the hobby
        // list.
        detail.findViewById<View>(R.id.tv_v3)!!.performClick()
        assertEquals(listOf("篮球"), tags(detail))
        // Expects exactly one dynamic row for this member.
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.rv_recycle)!!.adapter!!.itemCount)
    }

    @Test
    fun firstRecommendationOpensLinYi() {
        val detail = profileAt(0)
        assertEquals("林一", binding(detail).tvName.text.toString())
        assertEquals("市第一医院", detail.findViewById<TextView>(R.id.tv_dw)!!.text.toString())
    }

    @Test
    fun avatarOpensThePreview() {
        val detail = profileOfChenSan()
        detail.findViewById<View>(R.id.iv_avatar)!!.performClick()
        // The avatar opens the preview library's activity, carrying the image URLs as a string
        // list extra.
        val intent = HomeKit.next(detail, GPreviewActivity::class.java)
        // StubServer.start() is used for its returned base URL, so the expected address follows
        // wherever the stub runs.
        assertEquals(listOf(StubServer.start() + "files/avatar-3.png"), intent.getStringArrayListExtra("com.previewlibrary.urls"))
    }

    @Test
    fun followThenUnfollow() {
        val detail = profileOfChenSan()
        val button = detail.findViewById<TextView>(R.id.btn_attention)!!
        assertEquals("关注", button.text.toString())
        button.performClick()
        // Following is asynchronous: the label flips only when the server answers, and the fan
        // count then reads 1.
        TestSession.waitUntil { button.text.toString() == "已关注" }
        assertEquals("1", detail.findViewById<TextView>(R.id.tv_fans_number)!!.text.toString())
        button.performClick()
        // A second tap undoes the follow, and the label returns once the server answers.
        TestSession.waitUntil { button.text.toString() == "关注" }
    }

    @Test
    fun blockThenUnblock() {
        val detail = profileOfChenSan()
        detail.findViewById<View>(R.id.iv_more)!!.performClick()
        // The more menu is a dialog, and the wait ends once Robolectric's latest dialog is
        // showing.
        TestSession.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val black = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_black)!!
        assertEquals("拉黑", black.text.toString())
        black.performClick()
        // The toast follows the server reply, so it is waited for rather than asserted at once.
        TestSession.waitUntil { HomeKit.toast() == "加入黑名单成功！" }

        detail.findViewById<View>(R.id.iv_more)!!.performClick()
        // The menu is built again on the second open. Waiting on its label covers the reload of
        // the block state.
        TestSession.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_black)?.text.toString() == "取消拉黑" }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_black)!!.performClick()
        TestSession.waitUntil { HomeKit.toast() == "取消成功" }
    }

    @Test
    fun chatAddsFriendThenOpensChat() {
        val detail = profileOfChenSan()
        detail.findViewById<View>(R.id.btn_chat)!!.performClick()
        // Chat opens ChatActivity with a ChatInfo whose id is the member's user id and whose name
        // is the member's.
        val chat = HomeKit.waitNext(detail, ChatActivity::class.java).getSerializableExtra("chatinfo") as ChatInfo
        assertEquals("3" to "陈三", chat.id to chat.chatName)
        var friends: List<String>? = null
        // Queries the IM SDK's friend list through its callback. friends stays null until
        // onSuccess runs, so an error leaves the wait below unfinished.
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(list: List<V2TIMFriendInfo>) { friends = list.map { it.userID } }
            override fun onError(code: Int, desc: String?) {}
        })
        TestSession.waitUntil { friends != null }
        assertTrue(friends!!.contains("3"))
        // following afterwards opens no second chat
        val follow = detail.findViewById<TextView>(R.id.btn_attention)!!
        follow.performClick()
        TestSession.waitUntil { follow.text.toString() == "已关注" }
        // Drains every activity the profile started. None of them may be a second chat screen
        // after following.
        assertTrue(generateSequence { shadowOf(detail).nextStartedActivity }.none { it.component?.className == ChatActivity::class.java.name })
    }

    @Test
    fun inviteSendsTalkRoomIntoChat() {
        val detail = profileOfChenSan()
        detail.findViewById<View>(R.id.btn_give_gift)!!.performClick()
        TestSession.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The invite dialog lists rooms, and tapping the first sends the invitation.
        val rooms = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_recycle)!!
        HomeKit.row(rooms, 0).performClick()
        assertEquals("邀请成功", HomeKit.toast())
        val chat = HomeKit.next(detail, ChatActivity::class.java)
        // The invitation text reaches the chat screen as the "msg" extra, for that screen to send.
        assertEquals("郑八邀请您进入周末聊天室聊天室互动", chat.getStringExtra("msg"))
        // the chat sends it once, also when its screen is made again (as on a rotation)
        Robolectric.buildActivity(ChatActivity::class.java, chat).setup().recreate()
        // Lets any send queued by creation or recreation run before the messages are counted.
        TestSession.idle()
        // Exactly one stored message in the c2c conversation with user 3 shows that recreation did
        // not send the invite again.
        assertEquals(1, ConversationStore.getMessages(V2TIMManager.getInstance().loginUser, "c2c_3").size)
    }

    @Test
    fun reportAsksForConfirmation() {
        val detail = profileOfChenSan()
        detail.findViewById<View>(R.id.iv_more)!!.performClick()
        TestSession.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_informant)!!.performClick()
        TestSession.idle()
        // The confirmation is a BaseDialogFragment in the profile's fragment manager; single()
        // fails if there is none or more than one.
        val confirm = detail.supportFragmentManager.fragments.filterIsInstance<BaseDialogFragment>().single()
        assertEquals("确认举报用户吗?", confirm.requireView().findViewById<TextView>(R.id.tv_content)!!.text.toString())
        // The right button confirms, and no BaseDialogFragment may remain after it.
        confirm.requireView().findViewById<View>(R.id.tv_right)!!.performClick()
        TestSession.idle()
        assertTrue(detail.supportFragmentManager.fragments.none { it is BaseDialogFragment })
    }

    @Test
    fun recommendationsFilterByNicknameAndFollow() {
        TestSession.login(HomeKit.PHONE)
        val main = TestSession.main()
        // The more link on the home recommendation view opens the full list screen.
        HomeKit.home(main).b.xindongView.tvMore.performClick()
        val more = HomeKit.open<XinDongGengDuoActivity>(HomeKit.next(main, XinDongGengDuoActivity::class.java))
        // Waits for a first non-empty page; an absent adapter counts as zero rows.
        TestSession.waitUntil { (more.b.rvRecycle.adapter?.itemCount ?: 0) > 0 }
        more.b.nickname.setText("林")
        more.b.tvQd.performClick()
        // Filtering by the entered nickname narrows the list to one row.
        TestSession.waitUntil { more.b.rvRecycle.adapter!!.itemCount == 1 }
        val follow = HomeKit.row(more.b.rvRecycle, 0).findViewById<TextView>(R.id.tv_gz)!!
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        // The row is looked up again on every check and tap because rebinding may replace the view
        // held in follow.
        TestSession.waitUntil { HomeKit.row(more.b.rvRecycle, 0).findViewById<TextView>(R.id.tv_gz)!!.text.toString() == "已关注" }
        HomeKit.row(more.b.rvRecycle, 0).findViewById<TextView>(R.id.tv_gz)!!.performClick()
        TestSession.waitUntil { HomeKit.row(more.b.rvRecycle, 0).findViewById<TextView>(R.id.tv_gz)!!.text.toString() == "关注" }
        // a page of fewer than ten ends the list: pulling up no longer drags it to load more
        val smart = more.b.smart
        // The refresh layout is measured and laid out by hand at 1080 by 1200 so that the touch
        // events below land inside real bounds.
        smart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        smart.layout(0, 0, 1080, 1200)
        // A press at y 1000, then moves to 600 and 200, makes an upward drag of 800 pixels, which
        // would pull the list up if loading more were still enabled.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 1000f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_MOVE to 200f)) {
            smart.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 540f, y, 0))
        }
        // With no more to load the list is not dragged, so its translationY stays 0.
        assertEquals(0f, more.b.rvRecycle.translationY)
    }
}
