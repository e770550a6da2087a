/*
 * Robolectric tests of the 账户 and 我的 tabs and the screens they lead to. Each test logs in a seed
 * phone through `MineKit.login` and takes the main activity from `TestSession.main`. It then
 * reaches a screen by tapping a bottom-bar tab, through the private `mine` helper or
 * `MineKit.myTab`, and from there an entry on that tab. Asynchronous loads are awaited with
 * `TestSession.waitUntil` on a text or state that only appears once data has arrived. Navigation
 * is checked through the NavController's current destination, and server state through
 * `MineKit.me` and `MineKit.api`.
 */
package com.zalnoza.livebit.mine

import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.server.StubServer
import com.zalnoza.livebit.ui.mine.MineFragment
import com.zalnoza.livebit.ui.mine.MineUserListFragment
import com.zalnoza.livebit.ui.user.UserDetailActivity
import com.zalnoza.livebit.widget.ListItemTile
import com.zalnoza.livebit.widget.MineLabel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * L1–L6: MineFragment (the 账户 tab), the follow lists from the 我的 tab, daily sign-in,
 * real-name verification, god privileges, invitations.
 */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    /** The 账户 tab, tapped in the bottom bar, once the profile has been shown. */
    private fun mine(main: com.zalnoza.livebit.MainActivity): MineFragment {
        // Searched from the window's decor view, because the tab lives in the activity's bottom
        // bar and not inside a fragment.
        MineKit.click(main.window.decorView, R.id.main_tab_account)
        val mine = MineKit.mainFragment(main).childFragmentManager.findFragmentByTag("account") as MineFragment
        // Safe calls, since the fragment's view may not exist yet. A non-empty name is the sign
        // that the profile has loaded.
        TestSession.waitUntil { mine.view?.findViewById<TextView>(R.id.tv_name)?.text?.isNotEmpty() == true }
        // Waits for every `ApiClient` call still running, so later clicks do not race their
        // answers.
        MineKit.settle()
        return mine
    }

    @Test
    fun mineShowsCardAndCountersAndOpensEachEntry() {
        // Uses a different seed phone from `MineKit.PHONE`, the one whose card shows the name and
        // ID asserted below.
        MineKit.login("13800000001")
        val main = TestSession.main()
        val mine = mine(main)
        val me = MineKit.me()
        val root = mine.requireView()
        assertEquals("林一", root.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        assertEquals("ID:10", root.findViewById<TextView>(R.id.tv_id)!!.text.toString())
        // The counters are compared as strings with the values held by the `MineLabel` views,
        // which the server's numbers must match.
        assertEquals(me["follow_number"].asString, root.findViewById<MineLabel>(R.id.label_attention)!!.value)
        assertEquals(me["fans_number"].asString, root.findViewById<MineLabel>(R.id.label_fans)!!.value)
        // Each pair maps a view on the account tab to the destination its click must reach.
        val entries = listOf(
            R.id.tv_task to R.id.taskFragment, R.id.tv_my_wallet to R.id.myWalletFragment,
            R.id.tv_room_card to R.id.roomCardFragment, R.id.list_item_information to R.id.userInfoFragment,
            R.id.list_item_verified to R.id.verifiedFragment, R.id.tv_apply_god to R.id.godRightFragment,
            R.id.list_item_feedback to R.id.helpFeedbackFragment, R.id.list_item_invite to R.id.inviteFriendFragment,
            R.id.list_item_about to R.id.aboutUsFragment, R.id.list_item_setting to R.id.settingFragment,
            R.id.label_fans to R.id.mineUserListFragment
        )
        for ((view, destination) in entries) {
            // A fresh main activity for each entry, because each click leaves the account tab and
            // `mine(again)` has to open it again.
            val again = TestSession.main()
            MineKit.click(mine(again).requireView(), view)
            // Compares resource entry names rather than raw ids, so a failure names the
            // destinations in readable form.
            assertEquals(main.resources.getResourceEntryName(destination),
                main.resources.getResourceEntryName(MineKit.nav(again).currentDestination!!.id))
        }
    }

    @Test
    fun followListUnfollowsWithConfirmFollowsBackAndOpensUser() {
        MineKit.login()
        val main = TestSession.main()
        val my = MineKit.myTab(main)
        MineKit.click(my.requireView(), R.id.ll_gz)
        val list = MineKit.current(main) as MineUserListFragment
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv)!!
        TestSession.waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        var row = MineKit.row(rv, 0)
        assertEquals("苏二", row.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // The first row shows the mutual-follow status, the case in which unfollowing asks for
        // confirmation.
        assertEquals("互相关注", row.findViewById<TextView>(R.id.tv_status)!!.text.toString())

        row.findViewById<TextView>(R.id.tv_status)!!.performClick()
        TestSession.idle()
        // The confirm dialog is looked up in the list fragment's own child fragment manager, by
        // this tag.
        val confirm = list.childFragmentManager.findFragmentByTag("FollowConfirmDialogFragment") as DialogFragment
        assertEquals("确认不再关注?", confirm.requireView().findViewById<TextView>(R.id.tv_content)!!.text.toString())
        // `tv_right` is the button that confirms unfollowing.
        confirm.requireView().findViewById<TextView>(R.id.tv_right)!!.performClick()
        // Each check takes a fresh row from `MineKit.row`, since rebinding can give position 0 a
        // different view. It waits until the status changes.
        TestSession.waitUntil { MineKit.row(rv, 0).findViewById<TextView>(R.id.tv_status)!!.text.toString() == "关注" }
        // The server's follow count is 0 after the unfollow and 1 after following back, so this
        // user follows exactly that one account.
        assertEquals(0, MineKit.me()["follow_number"].asInt)

        row = MineKit.row(rv, 0)
        // Following back takes one tap with no confirm dialog, unlike unfollowing.
        row.findViewById<TextView>(R.id.tv_status)!!.performClick()
        TestSession.waitUntil { MineKit.row(rv, 0).findViewById<TextView>(R.id.tv_status)!!.text.toString() == "互相关注" }
        assertEquals(1, MineKit.me()["follow_number"].asInt)

        MineKit.row(rv, 0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(UserDetailActivity::class.java.name, intent.component!!.className)
        // The user detail screen gets the row user's id as the `userId` extra, with 0 as the
        // default when it is missing.
        assertEquals(2, intent.getIntExtra("userId", 0))
    }

    @Test
    fun fansAndVisitorListsShowTheirUsers() {
        MineKit.login()
        // Each entry comes with its expected names in row order: two rows for one list and one for
        // the other.
        for ((entry, names) in listOf(R.id.llfs to listOf("陈三", "苏二"), R.id.llfk to listOf("苏二"))) {
            // A new main activity per entry, so each list is opened from a fresh 我的 tab.
            val main = TestSession.main()
            MineKit.click(MineKit.myTab(main).requireView(), entry)
            val rv = MineKit.current(main).requireView().findViewById<RecyclerView>(R.id.rv)!!
            // Waits for at least as many rows as names, since the rows are read by position.
            TestSession.waitUntil { (rv.adapter?.itemCount ?: 0) >= names.size }
            names.forEachIndexed { i, name ->
                assertEquals(name, MineKit.row(rv, i).findViewById<TextView>(R.id.tv_name)!!.text.toString())
            }
        }
    }

    @Test
    fun signInOnceADay() {
        MineKit.login()
        val main = TestSession.main()
        val mine = mine(main)
        MineKit.click(mine.requireView(), R.id.tv_task)
        var task = MineKit.current(main).requireView()
        // The bonus text reads "+5" once the task data has loaded. Only then is the button's state
        // meaningful.
        TestSession.waitUntil { task.findViewById<TextView>(R.id.tv_fllow_bouns)!!.text.toString() == "+5" }
        val button = task.findViewById<Button>(R.id.btn_sign_in)!!
        assertTrue(button.isEnabled)
        button.performClick()
        // The button turns off once the sign-in answer has arrived.
        TestSession.waitUntil { !button.isEnabled }
        // The server records today's sign-in as `is_signin` = 1.
        assertEquals(1, MineKit.api("user/sign_in_data").getAsJsonObject("data")["is_signin"].asInt)

        // the same day again: the stand-in's sign-in data keeps the button off
        val again = TestSession.main()
        // Reopens the task screen from a new main activity, so the button's state comes from
        // freshly loaded sign-in data.
        MineKit.click(mine(again).requireView(), R.id.tv_task)
        task = MineKit.current(again).requireView()
        TestSession.waitUntil { task.findViewById<TextView>(R.id.tv_fllow_bouns)!!.text.toString() == "+5" }
        assertFalse(task.findViewById<Button>(R.id.btn_sign_in)!!.isEnabled)
        // A direct second sign-in call is refused with the already-signed-in message.
        assertEquals("今天已签到", MineKit.api("user/sign_in")["msg"].asString)
    }

    @Test
    fun realNameVerificationWithPhotosAndCode() {
        MineKit.login()
        val main = TestSession.main()
        val mine = mine(main)
        MineKit.click(mine.requireView(), R.id.list_item_verified)
        val form = MineKit.current(main).requireView()
        // Submitting with nothing filled in stops at the first check, the front photo.
        MineKit.click(form, R.id.btn_authentication)
        assertEquals("请选择身份证头像面", MineKit.toast())
        // One picture for each side of the card, each through its own photo sheet.
        MineKit.pickPicture(form, R.id.card_front)
        MineKit.pickPicture(form, R.id.card_reverse)
        form.findViewById<EditText>(R.id.et_name)!!.setText("冯九")
        // Seventeen digits, one short of the valid number entered later.
        form.findViewById<EditText>(R.id.et_id_number)!!.setText("33010019920909123")
        form.findViewById<EditText>(R.id.et_phone)!!.setText(MineKit.PHONE)
        MineKit.click(form, R.id.btn_get_code)
        TestSession.waitUntil { MineKit.toasted("获取验证码成功") }
        // The code is taken from the stub server for this phone, after the code request has been
        // confirmed.
        form.findViewById<EditText>(R.id.et_verify_code)!!.setText(StubServer.codeFor(MineKit.PHONE))

        // a short ID number gets the stand-in's answer and the form stays
        MineKit.click(form, R.id.btn_authentication)
        TestSession.waitUntil { MineKit.toasted("身份证号码格式错误") }
        assertEquals(R.id.verifiedFragment, MineKit.nav(main).currentDestination!!.id)

        // Eighteen digits, which the server accepts.
        form.findViewById<EditText>(R.id.et_id_number)!!.setText("330100199209091234")
        MineKit.click(form, R.id.btn_authentication)
        TestSession.waitUntil { MineKit.toasted("提交认证成功") }
        // After success the form pops back to the main fragment.
        TestSession.waitUntil { MineKit.nav(main).currentDestination!!.id == R.id.mainFragment }
        // `is_real` is still 0 right after submission, since the request is only pending.
        assertEquals(0, MineKit.me().getAsJsonObject("user_info")["is_real"].asInt)
        // Takes the account fragment already shown by its tag, because the navigation has just
        // returned to it.
        val again = MineKit.mainFragment(main).childFragmentManager.findFragmentByTag("account")!!
        // The verification tile shows the pending value once the account tab has reloaded.
        TestSession.waitUntil { again.view?.findViewById<ListItemTile>(R.id.list_item_verified)?.value == "认证中" }
        MineKit.click(again.requireView(), R.id.list_item_verified)
        // Tapping the tile while verification is pending only shows a toast, and the destination
        // stays on the main fragment.
        assertEquals("审核中", MineKit.toast())
        assertEquals(R.id.mainFragment, MineKit.nav(main).currentDestination!!.id)
    }

    @Test
    fun godPrivilegesAndApplicationNeedVerification() {
        MineKit.login()
        val main = TestSession.main()
        MineKit.click(mine(main).requireView(), R.id.tv_apply_god)
        val right = MineKit.current(main).requireView()
        // Non-empty privilege text means the page's data has loaded.
        TestSession.waitUntil { right.findViewById<TextView>(R.id.tv_content)!!.text.isNotEmpty() }
        MineKit.click(right, R.id.btn_apply)
        assertEquals(R.id.applyGodFragment, MineKit.nav(main).currentDestination!!.id)
        val apply = MineKit.current(main).requireView()
        val chips = apply.findViewById<ChipGroup>(R.id.chip_group)!!
        // Three category chips, checked by count and by the first chip's label.
        assertEquals(3, chips.childCount)
        assertEquals("游戏大神", (chips.getChildAt(0) as Chip).text.toString())
        // The certification group becomes visible once the page knows this user is not verified.
        // Applying is only tried after that.
        TestSession.waitUntil { apply.findViewById<View>(R.id.group_certification)!!.visibility == View.VISIBLE }
        MineKit.click(apply, R.id.btn_apply)
        assertEquals("请先进行实名认证", MineKit.toast())
        // The certificate link leads to the same verification screen as the account tab does.
        MineKit.click(apply, R.id.tv_certificate)
        assertEquals(R.id.verifiedFragment, MineKit.nav(main).currentDestination!!.id)
    }

    @Test
    fun inviteCopiesLinkAndMakesAndSavesThePoster() {
        MineKit.login()
        val main = TestSession.main()
        MineKit.click(mine(main).requireView(), R.id.list_item_invite)
        val invite = MineKit.current(main).requireView()
        TestSession.waitUntil { invite.findViewById<TextView>(R.id.tv_rule)!!.text.isNotEmpty() }
        // The share link is fetched from the server, so the clipboard can be compared with it
        // exactly.
        val url = MineKit.api("user/share").getAsJsonObject("data")["share_url"].asString
        MineKit.click(invite, R.id.btn_copy_link)
        assertEquals("复制链接成功", MineKit.toast())
        val clipboard = main.getSystemService(ClipboardManager::class.java)!!
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text.toString())

        MineKit.click(invite, R.id.btn_generate_poster)
        assertEquals(R.id.invitePosterFragment, MineKit.nav(main).currentDestination!!.id)
        val poster = MineKit.current(main).requireView()
        // The QR image must be a `BitmapDrawable` with a non-zero width, which shows the code was
        // generated.
        val code = (poster.findViewById<ImageView>(R.id.iv_code)!!.drawable as BitmapDrawable).bitmap
        assertTrue(code.width > 0)
        // Gives the poster an exact 1080×1920 size and layout before saving.
        poster.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        poster.layout(0, 0, 1080, 1920)
        val saved = java.io.ByteArrayOutputStream()
        // the gallery: what the poster's insert into MediaStore is written to
        for (resolver in listOf(main.contentResolver, main.applicationContext.contentResolver)) {
            // Registers the same stream for row ids 1 to 20 of the images table on both resolvers,
            // so the written bytes land in `saved` whichever context does the insert and whichever
            // id it returns.
            for (id in 1L..20L) shadowOf(resolver).registerOutputStream(
                android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), saved)
        }
        MineKit.click(poster, R.id.btn_save)
        TestSession.waitUntil { MineKit.toasted("保存照片成功") }
        // Bytes in the stream show that the image was actually written, not only that the success
        // toast appeared.
        assertTrue(saved.size() > 0)
    }
}
