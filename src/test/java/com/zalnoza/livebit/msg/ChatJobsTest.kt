/*
 * Drives the message tab end to end under Robolectric. Each test logs a user in through
 * TestSession and seeds chat state directly through ConversationStore or the friendship manager.
 * It then clicks through real activities and checks what they show or store. Screens that a click
 * starts are built with next(), which fails unless the expected activity was started. Text is
 * found with waitText, which polls until a view shows it, and findText, which matches only shown
 * views.
 */
package com.zalnoza.livebit.msg

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationStore
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.zalnoza.livebit.App
import com.zalnoza.livebit.MainActivity
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.http.AppConfig
import com.zalnoza.livebit.http.MyResultListener
import com.zalnoza.livebit.java.act.SysNoticeDetailAct
import com.zalnoza.livebit.java.act.SysNoticeListAct
import com.zalnoza.livebit.java.activity.ChatActivity
import com.zalnoza.livebit.java.activity.FriendListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.tencent.qcloud.tim.uikit.modules.chat.ContactLayoutActivity
import com.tencent.qcloud.tim.uikit.modules.chat.CreateGroupActivity

/** Q1–Q3, Q6: the message tab, chats, friends and system notices, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    @After
    fun visibleAgain() {
        // One test sets is_hide to 1, and the field outlives the test, so it is reset after every
        // test to keep later tests from seeing a hidden user.
        App.is_hide = 0
    }

    /**
     * Clicks the message tab and lets queued work run, then returns the same activity so a call
     * can wrap TestSession.main().
     */
    private fun msgTab(main: MainActivity): MainActivity {
        main.findViewById<android.view.View>(R.id.main_tab_msg)!!.performClick()
        TestSession.idle()
        return main
    }

    /** What the logged-in user sends in a chat, as ChatLayout sends it. */
    private fun sendAsMe(peer: String, name: String, text: String) {
        // The same ChatInfo shape that openChat builds; peer becomes the conversation's id.
        val chat = ChatInfo().apply { type = 1; id = peer; chatName = name }
        // Both callbacks are empty, so a failed send is only noticed later, when the expected text
        // never appears.
        ConversationStore.send(chat, MessageInfoUtil.buildTextMessage(text), false, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {}
            override fun onError(module: String?, errCode: Int, errMsg: String?) {}
        })
        // Lets the send finish before the caller opens any screen that lists conversations.
        TestSession.idle()
    }

    /** A chat opened as the friends list opens it. */
    private fun openChat(peer: String, name: String): ChatActivity {
        val info = ChatInfo().apply { type = 1; id = peer; chatName = name }
        // The ChatInfo rides under the "chatinfo" extra, and setup() runs the activity through
        // create, start and resume before it is returned.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("chatinfo", info)
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    @Test
    fun messageTabOpensAConversation() {
        TestSession.login("13800000003")
        // Seeded before main is built, so the conversation list already holds this chat when the
        // tab loads.
        sendAsMe("10", "林一", "周末打球吗")
        val main = msgTab(TestSession.main())
        clickRow(waitText(main, "林一"))
        val chat = next<ChatActivity>(main)
        assertNotNull(waitText(chat, "周末打球吗"))
    }

    @Test
    fun hiddenUserCannotOpenAConversation() {
        TestSession.login("13800000002")
        sendAsMe("3", "陈三", "你好")
        // Saves is_hide = 1 into the user's info; the result is ignored.
        AppConfig.saveUserInfo(hashMapOf<String, Any>("is_hide" to 1), object : MyResultListener() {
            override fun onSuccess(data: String?, msg: String?) {}
            override fun onFailure(msg: String?) {}
        })
        TestSession.settle() // saved before the main screen loads the profile
        val main = TestSession.main()
        // The profile load sets App.is_hide asynchronously, and a click made before it reads 1
        // would open the chat normally.
        TestSession.waitUntil { App.is_hide == 1 }
        msgTab(main)
        clickRow(waitText(main, "陈三"))
        assertEquals("您已隐身，不能发送消息", toastText())
        // nextStartedActivity returns null once the queue is empty, which ends the sequence, so
        // every started intent is checked and not just the latest one.
        val started = generateSequence { org.robolectric.Shadows.shadowOf(main).nextStartedActivity }
        assertTrue(started.none { it.component?.className == ChatActivity::class.java.name })
    }

    @Test
    fun sentMessageShowsAndReachesThePeer() {
        TestSession.login("13800000001")
        TestSession.main()
        val chat = openChat("3", "陈三")
        // The input layout's first child is cast to the text field and its second is clicked as
        // the send button, so reordering those children breaks this test.
        val input = chat.findViewById<com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout>(R.id.chat_layout)!!.inputLayout
        (input.getChildAt(0) as EditText).setText("明天见")
        input.getChildAt(1).performClick()
        assertNotNull(waitText(chat, "明天见"))
        // Checks the other side: user 3's conversation with id 10 must hold the sent text as its
        // last message.
        val peer = ConversationStore.getConversations("3").first { it.id == "10" }
        assertEquals("明天见", peer.lastMessage.text)
    }

    @Test
    fun noticesListAndDetail() {
        TestSession.login("13800000001")
        val main = msgTab(TestSession.main())
        // The notice icon is found on main only after msgTab has shown the message tab.
        main.findViewById<android.view.View>(R.id.iv_notice)!!.performClick()
        val list = next<SysNoticeListAct>(main)
        clickRow(waitText(list, "系统维护通知"))
        val detail = next<SysNoticeDetailAct>(list)
        assertNotNull(waitText(detail, "本周六凌晨进行系统维护，届时暂停服务。"))
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // real text heights
    fun friendsListIndexesAndSearches() {
        TestSession.login("13800000001")
        // Makes user 2 a friend before the friends screen loads, so the list has an entry to index
        // and search.
        V2TIMManager.getFriendshipManager().addFriend(V2TIMFriendAddApplication("2"),
            object : V2TIMValueCallback<V2TIMFriendOperationResult> {
                override fun onSuccess(t: V2TIMFriendOperationResult?) {}
                override fun onError(code: Int, desc: String?) {}
            })
        val main = msgTab(TestSession.main())
        main.findViewById<android.view.View>(R.id.iv_friends)!!.performClick()
        val friends = next<FriendListActivity>(main)
        assertNotNull(waitText(friends, "苏二"))
        assertNotNull(findText(friends.findViewById(R.id.friendList)!!, "S"))
        val letters = friends.findViewById<android.view.ViewGroup>(R.id.letter_view)!!
        assertTrue((0 until letters.childCount).map { letters.getChildAt(it) as TextView }.all { it.height >= it.lineHeight }) // ↑ to # fit
        val search = friends.findViewById<EditText>(R.id.et_search)!!
        // After idle, text() returns null for a row that is filtered out, because findText skips
        // views that are not shown.
        search.setText("林")
        TestSession.idle()
        assertNull(friends.text("苏二"))
        search.setText("苏")
        // waitText polls, so the row may come back after the filter posts its result.
        assertTrue(waitText(friends, "苏二").isShown)
        friends.findViewById<android.view.View>(R.id.iv_back)!!.performClick()
        // The back icon must finish the friends screen.
        assertTrue(friends.isFinishing)
    }

    @Test
    fun chatMenuBlocksThePeer() {
        TestSession.login("13800000001")
        TestSession.main()
        val chat = openChat("4", "周四")
        // The menu is a dialog; the wait ends once the latest dialog shows the block entry.
        chat.findViewById<android.view.View>(R.id.iv_right)!!.performClick()
        TestSession.waitUntil {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { findText(it.window!!.decorView, "拉黑") } != null
        }
        // clickRow climbs from the entry's text to its clickable row.
        clickRow(findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "拉黑")!!)
        TestSession.waitUntil { toastText() == "加入黑名单成功！" }
        // Checks the friendship manager itself: user 10's blacklist must now hold user 4.
        assertTrue(V2TIMManager.getFriendshipManager().isInBlackList("10", "4"))
    }

    @Test
    fun groupMadeFromFriendsIsPickedForAGroupChat() {
        TestSession.login("13800000003")
        // A friend is needed so the create-group screen has someone to pick.
        V2TIMManager.getFriendshipManager().addFriend(V2TIMFriendAddApplication("2"),
            object : V2TIMValueCallback<V2TIMFriendOperationResult> {
                override fun onSuccess(t: V2TIMFriendOperationResult?) {}
                override fun onError(code: Int, desc: String?) {}
            })
        val main = msgTab(TestSession.main())
        // Nothing in the app starts CreateGroupActivity (see the report); it is opened as is.
        val create = Robolectric.buildActivity(CreateGroupActivity::class.java).setup().get()
        clickRow(waitText(create, "苏二"))
        create.findViewById<android.view.View>(R.id.next)!!.performClick()
        // toastText() is null only when no toast was shown at all, so any warning from the next
        // button fails here.
        assertEquals(null, toastText())
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The first EditText in the dialog is taken as the group-name field.
        findEdit(dialog.window!!.decorView).setText("周末球友")
        findText(dialog.window!!.decorView, "确定")!!.performClick()
        // Waiting for the creator to finish orders the later pick after the group exists.
        TestSession.waitUntil { create.isFinishing }
        main.findViewById<android.view.View>(R.id.iv_friends)!!.performClick()
        val friends = next<FriendListActivity>(main)
        // aadd on the friends screen starts the contact picker, which must list the new group.
        friends.findViewById<android.view.View>(R.id.aadd)!!.performClick()
        val picker = next<ContactLayoutActivity>(friends)
        clickRow(waitText(picker, "周末球友"))
        // The chat intent is read from main's started-activity queue.
        val chat = next<ChatActivity>(main)
        assertNotNull(chat.text("周末球友"))
    }

    /**
     * Depth-first search for an EditText. A leaf that is not an EditText fails the ViewGroup cast,
     * and runCatching turns that into null. firstNotNullOf throws NoSuchElementException when no
     * child holds one.
     */
    private fun findEdit(root: android.view.View): EditText = when (root) {
        is EditText -> root
        else -> (0 until (root as android.view.ViewGroup).childCount).firstNotNullOf {
            runCatching { findEdit(root.getChildAt(it)) }.getOrNull()
        }
    }
}
