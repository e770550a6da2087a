/*
 * Robolectric tests for the dynamics screens. They cover the user's own list, reached from the
 * mine tab, and the members' list, reached from the home tab, along with the detail screen,
 * posting and reporting. Each test logs in as the HomeKit.PHONE user and clicks forward, building
 * each started screen from its intent. Results are checked both on the screen and on the server
 * through HomeKit.standIn. App.is_hide and App.is_single are process-wide flags that the tests
 * flip to reach the refusal paths. The @After hook sets both back to the visible, single state the
 * other tests assume.
 */
package com.zalnoza.livebit.home

import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zalnoza.livebit.App
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.ui.lnew.DongTaiActivity
import com.zalnoza.livebit.ui.lnew.DontTaiInfoActivity
import com.zalnoza.livebit.ui.lnew.DontTaiListActivity
import com.zalnoza.livebit.ui.lnew.FatieActivity
import com.zalnoza.livebit.ui.lnew.fragment.NewMyFragment
import com.zalnoza.livebit.ui.user.UserDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** R1–R4 dynamics, as 郑八: her own list (mine tab), the members' list and a detail (home). */
@RunWith(RobolectricTestRunner::class)
class DynamicsTest {


    private lateinit var token: String
    /**
     * The logged-in user's id, filled by membersList(). It is compared with the profile a comment
     * opens.
     */
    private var myId = 0

    @After
    fun visibleAndSingle() {
        App.is_hide = 0
        App.is_single = 1
    }

    private fun mine(): Pair<com.zalnoza.livebit.MainActivity, NewMyFragment> {
        token = TestSession.login(HomeKit.PHONE).api_auth
        val main = TestSession.main()
        HomeKit.home(main)
        TestSession.waitUntil { App.is_single == 1 }
        main.findViewById<View>(R.id.main_tab_mine)!!.performClick()
        TestSession.idle()
        return main to HomeKit.mainFragment(main).childFragmentManager.findFragmentByTag("mine") as NewMyFragment
    }

    /**
     * Opens the user's own dynamics list. It waits until the row count equals the size of the
     * server's "list", then settles, because the screen loads again on resume. A later answer
     * could otherwise rebind rows in the middle of a test.
     */
    private fun myDynamics(): DongTaiActivity {
        val (main, mine) = mine()
        mine.b.llDt.performClick()
        val list = HomeKit.open<DongTaiActivity>(HomeKit.next(main, DongTaiActivity::class.java))
        val held = HomeKit.standIn(token, "6549ff2267cca").asJsonObject.getAsJsonArray("list").size()
        TestSession.waitUntil { list.b.rvRecycle.adapter!!.itemCount == held }
        TestSession.settle() // the list loads as the screen starts and again as it resumes
        return list
    }

    /**
     * Read again on each call, so every call reflects the server's current state, newest first.
     */
    private fun mineHeld() = HomeKit.standIn(token, "6549ff2267cca").asJsonObject.getAsJsonArray("list")

    @Test
    fun myListLikesCommentsAndDeletesOwn() {
        val list = myDynamics()
        val rows = list.b.rvRecycle
        val count = rows.adapter!!.itemCount
        assertTrue(count > 0)
        // On the user's own rows the follow button is hidden.
        assertEquals(View.GONE, HomeKit.row(rows, 0).findViewById<View>(R.id.tv_gz)!!.visibility)
        val likes = HomeKit.row(rows, 0).findViewById<TextView>(R.id.tv_zan)!!.text.toString().toInt()
        // Reads which drawable resource the like icon was created from. ic_zan is the
        // not-yet-liked state.
        val zan = { shadowOf(HomeKit.row(rows, 0).findViewById<android.widget.ImageView>(R.id.iv_zan)!!.drawable).createdFromResId }
        assertEquals(R.mipmap.ic_zan, zan())
        HomeKit.row(rows, 0).findViewById<View>(R.id.iv_zan)!!.performClick()
        // Liking raises the shown count by one. A row showing 3 must come to show "4" once the
        // server has answered.
        TestSession.waitUntil { HomeKit.row(rows, 0).findViewById<TextView>(R.id.tv_zan)!!.text.toString() == "${likes + 1}" }

        val comment = HomeKit.row(rows, 0).findViewById<EditText>(R.id.et_pl)!!
        comment.setText("加油")
        // The send action on the row's comment field submits the comment; there is no separate
        // button.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND)
        TestSession.waitUntil { HomeKit.toast() == "评论成功" }

        // The id is taken before deleting. This relies on row 0 and the server's first entry being
        // the same dynamic.
        val id = mineHeld()[0].asJsonObject.get("id").asInt
        HomeKit.row(rows, 0).findViewById<View>(R.id.iv_sc)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSession.waitUntil { rows.adapter!!.itemCount == count - 1 }
        assertTrue(mineHeld().none { it.asJsonObject.get("id").asInt == id })
    }

    @Test
    fun publishTextPictureAndPlaceUnlessInvisibleOrNotSingle() {
        val list = myDynamics()
        // The checks run in this order: hidden first, then single status. Each check only shows a
        // toast, and the form is not started.
        App.is_hide = 1
        list.b.tvFb.performClick()
        assertEquals("您已隐身，不能发布动态", HomeKit.toast())
        App.is_hide = 0
        App.is_single = 2
        list.b.tvFb.performClick()
        assertEquals("您不是单身状态，不能发布动态", HomeKit.toast())
        App.is_single = 1
        val post = postWithPicture(list)
        // Chooses the first entry of each nested place dialog, so tvWz then holds a real place
        // name.
        HomeKit.pick(post.b.llXzwz)
        post.b.tvNext.performClick()
        // A successful post closes the form. Waiting for isFinishing covers the upload and the
        // server call.
        TestSession.waitUntil { post.isFinishing }
        assertEquals("发布成功", HomeKit.toast())
        // The newest post comes first, so index 0 is the one just made. Its address must equal the
        // place shown on the form.
        val held = mineHeld()[0].asJsonObject
        assertEquals("周末爬山", held.get("content").asString)
        assertEquals(post.b.tvWz.text.toString(), held.get("addr").asString)
        assertEquals(1, held.getAsJsonArray("image").size())
    }

    /** The post form from [list], its text written and one picture uploaded. */
    private fun postWithPicture(list: DongTaiActivity): FatieActivity {
        list.b.tvFb.performClick()
        val post = HomeKit.open<FatieActivity>(HomeKit.next(list, FatieActivity::class.java))
        post.b.etNr.setText("周末爬山")
        HomeKit.row(post.b.rvRecycle, 0).performClick()
        HomeKit.pickPicture()
        TestSession.waitUntil { post.b.rvRecycle.adapter!!.itemCount == 2 }
        return post
    }

    @Test
    fun publishRefusedWithoutPlace() {
        val post = postWithPicture(myDynamics())
        val before = mineHeld().size()
        // "请选择" is the place field's unset text. With it still showing, submitting is refused and
        // nothing is added on the server.
        assertEquals("请选择", post.b.tvWz.text.toString())
        post.b.tvNext.performClick()
        assertEquals("请选择位置", HomeKit.toast())
        assertFalse(post.isFinishing)
        assertEquals(before, mineHeld().size())
    }

    private fun membersList(): DontTaiListActivity {
        val login = TestSession.login(HomeKit.PHONE)
        token = login.api_auth
        myId = login.data.id
        val main = TestSession.main()
        val home = HomeKit.home(main)
        TestSession.waitUntil { App.is_single == 1 }
        // The "more" link of the home tab's member block opens the members' dynamics list.
        home.b.vipView.tvMore.performClick()
        val list = HomeKit.open<DontTaiListActivity>(HomeKit.next(main, DontTaiListActivity::class.java))
        // The adapter may not exist until the first answer arrives, hence the null-safe count.
        TestSession.waitUntil { (list.b.rvRecycle.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** The row of 苏二's sunny-day dynamic. */
    private fun suErRow(list: DontTaiListActivity): Int =
        (0 until list.b.rvRecycle.adapter!!.itemCount).first {
            HomeKit.row(list.b.rvRecycle, it).findViewById<TextView>(R.id.tv_name)!!.text.toString() == "苏二"
        }

    @Test
    fun membersListFollowsTheAuthor() {
        val list = membersList()
        val rows = list.b.rvRecycle
        val row = suErRow(list)
        // The row is looked up again on every call, because a rebind after each answer can replace
        // the view.
        val follow = { HomeKit.row(rows, row).findViewById<TextView>(R.id.tv_gz)!! }
        assertEquals("关注", follow().text.toString())
        follow().performClick()
        TestSession.waitUntil { follow().text.toString() == "已关注" }
        follow().performClick()
        TestSession.waitUntil { follow().text.toString() == "关注" }
    }

    @Test
    fun detailOfADeletedDynamicIgnoresLikeAndFollow() {
        membersList()
        // Opens the detail directly with an id whose load ends in the "动态不存在" toast. Likes and
        // follows pressed after that must not crash or close the screen.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), DontTaiInfoActivity::class.java).putExtra("trend_id", 999999)
        val detail = HomeKit.open<DontTaiInfoActivity>(intent)
        TestSession.waitUntil { HomeKit.toast() == "动态不存在" }
        detail.b.ivZan.performClick()
        detail.b.tvGz.performClick()
        TestSession.settle()
        assertFalse(detail.isFinishing)
    }

    @Test
    fun detailLikesCommentsRepliesDeletesAndReports() {
        val list = membersList()
        HomeKit.row(list.b.rvRecycle, suErRow(list)).performClick()
        val detail = HomeKit.open<DontTaiInfoActivity>(HomeKit.next(list, DontTaiInfoActivity::class.java))
        val b = detail.b
        // tvQbpl is filled only once the detail has loaded, so the wait marks the end of loading.
        TestSession.waitUntil { b.tvQbpl.text.isNotEmpty() }
        assertEquals("今天天气真好，出去走走", b.tvNr.text.toString())
        val likes = b.tvZan.text.toString().toInt()
        assertEquals(R.mipmap.ic_zan, shadowOf(b.ivZan.drawable).createdFromResId)
        b.ivZan.performClick()
        TestSession.waitUntil { b.tvZan.text.toString() == "${likes + 1}" }
        assertEquals(R.mipmap.ic_zan2, shadowOf(b.ivZan.drawable).createdFromResId)

        val comments = { b.rvRecycle1.adapter!!.itemCount }
        val before = comments()
        b.etPl.setText("同去")
        b.etPl.onEditorAction(EditorInfo.IME_ACTION_SEND)
        TestSession.waitUntil { comments() == before + 1 }
        // 林一's comment: reply to it
        val linYi = (0 until comments()).first {
            HomeKit.row(b.rvRecycle1, it).findViewById<TextView>(R.id.tv_name)!!.text.toString() == "林一"
        }
        // tv_hf turns the shared comment field into a reply to that comment. The reply then
        // appears in the comment's nested rv_hfrecycle list.
        HomeKit.row(b.rvRecycle1, linYi).findViewById<View>(R.id.tv_hf)!!.performClick()
        b.etPl.setText("我也去")
        b.etPl.onEditorAction(EditorInfo.IME_ACTION_SEND)
        TestSession.waitUntil {
            HomeKit.row(b.rvRecycle1, linYi).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_hfrecycle)!!
                .adapter!!.itemCount == 1
        }
        // her own comment: withdraw it
        val own = (0 until comments()).first {
            HomeKit.row(b.rvRecycle1, it).findViewById<TextView>(R.id.tv_nr)!!.text.toString() == "同去"
        }
        // a comment opens its author's page, read from the list shown (newest first)
        HomeKit.row(b.rvRecycle1, own).performClick()
        assertEquals(myId, HomeKit.next(detail, UserDetailActivity::class.java).getIntExtra("userId", 0))
        // tv_ch withdraws the user's own comment, which brings the count back to the value before
        // her comment.
        HomeKit.row(b.rvRecycle1, own).findViewById<View>(R.id.tv_ch)!!.performClick()
        TestSession.waitUntil { comments() == before }

        b.ivGengduo.performClick()
        // The more menu's report entry opens a second dialog of reasons. That dialog is ready only
        // when its submit button tv_tj exists, so the wait uses a null-safe check.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_jb)!!.performClick()
        TestSession.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_tj) != null }
        val reasons = ShadowDialog.getLatestDialog()
        HomeKit.row(reasons.findViewById(R.id.rv_recycle)!!, 0).performClick()
        reasons.findViewById<View>(R.id.tv_tj)!!.performClick()
        TestSession.waitUntil { HomeKit.toast() == "举报成功" }

        // A second like on the same dynamic undoes the first, bringing the count back to its
        // starting value.
        b.ivZan.performClick()
        TestSession.waitUntil { b.tvZan.text.toString() == "$likes" }
    }
}
