/*
 * Tests of the help list, its articles and the feedback form with its history. Each test logs in
 * through `MineKit` and opens the main screen through `TestSession`, then reaches the help screen
 * from the 我的 tab. It waits with `TestSession.waitUntil` wherever the screen loads data
 * asynchronously. Results are checked both on the screen and on the server, through `MineKit.api`
 * with the session's token.
 */
package com.zalnoza.livebit.mine

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * O1–O3: help topics (我的 → 帮助), feedback and its history. HelpFeedbackFragment's two buttons
 * open the contact dialog, as the code has them; the feedback screens are reached by their
 * global actions to_feedback / to_feedback_list.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    /**
     * Text of a row's `tv_title`, which both help rows and article titles use.
     */
    private fun title(row: View) = row.findViewById<TextView>(R.id.tv_title)!!.text.toString()

    @Test
    fun helpTopicsOpenAnArticle() {
        MineKit.login()
        val main = TestSession.main()
        MineKit.click(MineKit.myTab(main).requireView(), R.id.tv_bz)
        val help = MineKit.current(main).requireView()
        val rv = help.findViewById<RecyclerView>(R.id.rv)!!
        // The list loads asynchronously and rows up to position 3 are read, so the test waits for
        // at least five rows. `MineKit.row` lays the list out so the view holders exist.
        TestSession.waitUntil { (rv.adapter?.itemCount ?: 0) >= 5 }
        assertEquals("账号问题", title(MineKit.row(rv, 0)))
        assertEquals("如何修改密码？", title(MineKit.row(rv, 1)))
        assertEquals("充值与兑换", title(MineKit.row(rv, 3)))

        // The feedback button opens a contact dialog here, not the feedback form.
        MineKit.click(help, R.id.btn_feedback)
        assertEquals("请联系客服", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_phone)!!.text.toString())
        // Dismissed so that later steps do not find this dialog as the latest one.
        ShadowDialog.getLatestDialog().dismiss()

        // Clicking row 1 navigates within the same NavController to the article destination.
        MineKit.row(rv, 1).performClick()
        TestSession.idle()
        assertEquals(R.id.htmlContentFragment, MineKit.nav(main).currentDestination!!.id)
        val article = MineKit.current(main).requireView()
        assertEquals("如何修改密码？", article.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // The article body is checked through the `WebView` shadow's last `loadDataWithBaseURL`
        // call, as a substring of its data.
        assertTrue(shadowOf(article.findViewById<WebView>(R.id.webview)!!).lastLoadDataWithBaseURL.data.contains("手机验证码"))
    }

    @Test
    fun feedbackWithAPhotoIsSentAndListed() {
        MineKit.login()
        val main = TestSession.main()
        MineKit.click(MineKit.myTab(main).requireView(), R.id.tv_bz)
        // The form is opened by its global action, since no button on the help screen leads to it.
        MineKit.nav(main).navigate(R.id.to_feedback)
        val form = MineKit.current(main).requireView()

        // The checks come in order: empty content gives the first toast, and with content but no
        // picture the second one follows, both before any submission.
        MineKit.click(form, R.id.btn_submit)
        assertEquals("请输入您的反馈与意见", MineKit.toast())
        form.findViewById<EditText>(R.id.et_content)!!.setText("签到按钮有时不亮")
        MineKit.click(form, R.id.btn_submit)
        assertEquals("请上传一张相关图片", MineKit.toast())

        // Grants storage, opens the photo sheet from the card, chooses the album and hands one
        // temporary picture to PictureSelector's result listener.
        MineKit.pickPicture(form, R.id.card_take_photo)
        // Once a picture is set, the placeholder icon becomes `INVISIBLE`.
        assertEquals(View.INVISIBLE, form.findViewById<View>(R.id.iv_take_photo)!!.visibility)
        MineKit.click(form, R.id.btn_submit)
        // Submission is asynchronous. `toasted` matches any toast shown since the last reset, so a
        // later toast cannot hide this one.
        TestSession.waitUntil { MineKit.toasted("提交反馈成功") }
        // After success the form pops back to the help screen.
        TestSession.waitUntil { MineKit.nav(main).currentDestination!!.id == R.id.helpFeedbackFragment }
        // Asks the server for page 1 and expects the new entry at index 0.
        val held = MineKit.api("feedback/list", "page" to 1).getAsJsonObject("data").getAsJsonArray("list")
        assertEquals("签到按钮有时不亮", held[0].asJsonObject["content"].asString)

        // my feedback history
        MineKit.nav(main).navigate(R.id.to_feedback_list)
        val rv = MineKit.current(main).requireView().findViewById<RecyclerView>(R.id.rv)!!
        // The history list loads asynchronously, so the test waits for its first row before
        // reading it.
        TestSession.waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals("签到按钮有时不亮", MineKit.row(rv, 0).findViewById<TextView>(R.id.tv_content)!!.text.toString())
    }
}
