/*
 * Robolectric tests for the mine tab, the three-page profile editor and the proof screens, driven
 * by real clicks and checked both on screen and against the server record read through MineKit.
 * Each test starts with MineKit.login and TestSession.main, so later helpers find the tab and nav
 * controller of that activity. Replies arrive asynchronously, so results are awaited with
 * TestSession.waitUntil, and TestSession.idle flushes posted work after clicks. Started activities
 * are not launched by themselves: each test takes the intent from
 * shadowOf(main).nextStartedActivity and builds the target activity itself.
 */
package com.zalnoza.livebit.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.ui.lnew.DongTaiActivity
import com.zalnoza.livebit.ui.lnew.FangChanZmActivity
import com.zalnoza.livebit.ui.lnew.HuoDongActivity
import com.zalnoza.livebit.ui.lnew.fragment.userinfo.Info1Fragment
import com.zalnoza.livebit.ui.lnew.fragment.userinfo.Info2Fragment
import com.zalnoza.livebit.ui.lnew.fragment.userinfo.Info3Fragment
import com.zalnoza.livebit.ui.lnew.fragment.userinfo.MyUserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** M1–M3: the 我的 tab (NewMyFragment), the three-tab profile (MyUserInfoActivity), the proofs. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {

    /**
     * Reads a TextView's text as a String; the !! makes a missing id fail the test at once instead
     * of comparing against null.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun myTabShowsCardCountsAndDatingStatusAndOpensEntries() {
        MineKit.login()
        val main = TestSession.main()
        val my = MineKit.myTab(main)
        val root = my.requireView()
        val me = MineKit.me()
        val info = me.getAsJsonObject("user_info")
        // Header fields are compared with the same MineKit.me() record the screen loaded, so these
        // checks follow whatever that record holds; only the unit name and the dating label are
        // fixed strings.
        assertEquals(info["user_name"].asString, text(root, R.id.tv_name))
        assertEquals("市第一医院", text(root, R.id.tv_jg))
        // Province and city are shown joined by a single space.
        assertEquals(info["province"].asString + " " + info["city"].asString, text(root, R.id.tv_dz))
        assertEquals(me["follow_number"].asString, text(root, R.id.tv_gz))
        assertEquals(me["fans_number"].asString, text(root, R.id.tv_fs))
        assertEquals(me["see_number"].asString, text(root, R.id.tv_fk))
        assertEquals("单身", text(root, R.id.tv_jyzt))

        // dating status: taken, then closed, each saved and shown again after the refresh
        for ((option, code) in listOf(R.id.tv_laz to 2, R.id.tv_gbjy to 4, R.id.tv_male to 1)) {
            // Each pass opens the status dialog and picks one option, then waits until the stored
            // is_single equals the paired code (2, then 4, then 1), because the save is
            // asynchronous; idle lets the following refresh finish before the next dialog opens.
            MineKit.click(root, R.id.ll_jyzt)
            ShadowDialog.getLatestDialog().findViewById<View>(option)!!.performClick()
            TestSession.waitUntil { MineKit.me()["is_single"].asInt == code }
            TestSession.idle()
        }
        // The last pair saves code 1, so after the loop the label must read single again.
        TestSession.waitUntil { text(root, R.id.tv_jyzt) == "单身" }

        // the entries
        for ((view, destination) in listOf(
            R.id.ll_zl to R.id.userInfoFragment, R.id.tv_bz to R.id.helpFeedbackFragment,
            R.id.ll_bb to R.id.checkUpgradeFragment, R.id.ll_sz to R.id.settingFragment,
            R.id.ll_wkg to R.id.mineUserListFragment
        )) {
            // TestSession.main() is fetched again on every pass, so the click and the destination
            // check both use the activity it returns at that moment.
            val again = TestSession.main()
            MineKit.click(MineKit.myTab(again).requireView(), view)
            // Navigation entries are checked by the nav controller's current destination id, not
            // by any visible view.
            assertEquals(destination, MineKit.nav(again).currentDestination!!.id)
        }
        for ((view, activity) in listOf(
            R.id.tv_bj to MyUserInfoActivity::class.java, R.id.ll_dt to DongTaiActivity::class.java,
            R.id.ll_hd to HuoDongActivity::class.java, R.id.ll_xlzm to FangChanZmActivity::class.java
        )) {
            // Activity entries are checked by the class name of the next started intent; each
            // click consumes exactly one intent from the shadow's queue, so the order of checks
            // matters.
            MineKit.click(MineKit.myTab(main).requireView(), view)
            assertEquals(activity.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    /**
     * Selects a tab and returns its fragment. The type list must follow tab order: index 1 is
     * Info3Fragment and index 2 is Info2Fragment. For example, page(activity, 2) selects the third
     * tab and returns the first Info2Fragment in the fragment manager. first throws
     * NoSuchElementException if that fragment was never added.
     */
    private fun page(activity: MyUserInfoActivity, tab: Int): Fragment {
        activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(tab)!!.select()
        TestSession.idle()
        val type = listOf(Info1Fragment::class.java, Info3Fragment::class.java, Info2Fragment::class.java)[tab]
        return activity.supportFragmentManager.fragments.first { type.isInstance(it) }
    }

    /**
     * setup runs create, start and resume, and visible attaches the window; the following idle
     * lets the pages' posted loads run before any page is looked up.
     */
    private fun open(): MyUserInfoActivity {
        val activity = Robolectric.buildActivity(
            MyUserInfoActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyUserInfoActivity::class.java)
        ).setup().visible().get()
        TestSession.idle()
        return activity
    }

    /**
     * Sets text on each id directly, without going through the pickers behind those fields.
     */
    private fun fill(root: View, vararg fields: Pair<Int, String>) =
        fields.forEach { root.findViewById<TextView>(it.first)!!.text = it.second }

    @Test
    fun profileTabsSaveAndReadBack() {
        MineKit.login()
        val main = TestSession.main()
        MineKit.click(MineKit.myTab(main).requireView(), R.id.tv_bj)
        assertEquals(MyUserInfoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The intent check above only proves the click; the activity itself is built here.
        var activity = open()

        // 基本资料
        var basic = page(activity, 0).requireView()
        // Waiting for the loaded unit name before filling ensures the typed values are set after
        // the page's own load.
        TestSession.waitUntil { text(basic, R.id.tv_dw) == "市第一医院" }
        fill(basic, R.id.tv_csny to "1992-09-09", R.id.tv_sg to "178", R.id.tv_tz to "70", R.id.tv_gzszd to "杭州市",
            R.id.tv_czd to "杭州市", R.id.tv_xl to "本科", R.id.et_zyinfo to "医生", R.id.tv_nx to "10-20万",
            R.id.tv_hyzk to "未婚", R.id.tv_sfyzn to "没有小孩", R.id.tv_jiguan to "浙江省", R.id.tv_hkdz to "杭州市")
        MineKit.click(basic, R.id.tv_login)
        TestSession.waitUntil { MineKit.toasted("保存成功") }

        // 兴趣爱好
        val hobbies = page(activity, 1).requireView()
        val grid = hobbies.findViewById<RecyclerView>(R.id.rv_recycle)!!
        // The grid fills asynchronously; more than one item is needed so that row 1 exists.
        TestSession.waitUntil { (grid.adapter?.itemCount ?: 0) > 1 }
        val hobby = MineKit.row(grid, 1)
        val hobbyName = hobby.findViewById<TextView>(R.id.tv_name)!!.text.toString()
        hobby.performClick()
        // Clears earlier toasts, so toasted can only match the toast from this save and not the
        // one left by the basic page.
        ShadowToast.reset()
        MineKit.click(hobbies, R.id.tv_save)
        TestSession.waitUntil { MineKit.toasted("保存成功") }

        // 交友要求
        val wishes = page(activity, 2).requireView()
        fill(wishes, R.id.tv_dw to "实验中学", R.id.tv_nl to "25-30", R.id.tv_gzszd to "杭州市", R.id.tv_sg to "160CM",
            R.id.tv_xl to "本科", R.id.tv_nx to "10-20万", R.id.tv_hyzk to "未婚", R.id.tv_czd to "浙江省 杭州市 西湖区")
        ShadowToast.reset()
        MineKit.click(wishes, R.id.tv_save)
        TestSession.waitUntil { MineKit.toasted("保存成功") }

        // Reads the stored profile of user 9 straight from the API to check all three saves at
        // once.
        val held = MineKit.api("608774825ed40", "user_id" to 9).getAsJsonObject("data")
        assertEquals("178", held.getAsJsonObject("user_info_base")["height"].asString)
        // The selection height was typed as "160CM" and is stored as "160", while the basic height
        // "178" is stored unchanged.
        assertEquals("160", held.getAsJsonObject("user_info_selection")["height"].asString)
        // The interest array must contain the name of the hobby row that was clicked.
        assertTrue(held.getAsJsonObject("user_info").getAsJsonArray("interest").any { it.asString == hobbyName })

        // read back in a new screen: the saved basic fields are shown and locked
        activity.finish()
        activity = open()
        basic = page(activity, 0).requireView()
        TestSession.waitUntil { text(basic, R.id.tv_sg) == "178" }
        // A stored basic field is shown but no longer clickable.
        assertFalse(basic.findViewById<View>(R.id.tv_sg)!!.isClickable)
        assertEquals("未婚", text(basic, R.id.tv_hyzk))
        val wishesAgain = page(activity, 2).requireView()
        TestSession.waitUntil { text(wishesAgain, R.id.tv_czd) == "浙江省 杭州市 西湖区" }
        assertEquals("25-30", text(wishesAgain, R.id.tv_nl))
        assertEquals("未婚", text(wishesAgain, R.id.tv_hyzk))
    }

    /** Taps the proof entry until the state from the stand-in has arrived, and gives the intent. */
    private fun proof(main: com.zalnoza.livebit.MainActivity, entry: Int, state: Int): Intent {
        // Each poll clicks the entry again and takes the newest started intent; polling ends when
        // its "type" extra equals the wanted state, with -1 when the extra is absent. For example,
        // proof(main, R.id.ll_fczm, 3) keeps clicking until an intent carries type 3, and that
        // intent is returned.
        var intent: Intent? = null
        TestSession.waitUntil {
            MineKit.click(MineKit.myTab(main).requireView(), entry)
            intent = shadowOf(main).nextStartedActivity
            intent!!.getIntExtra("type", -1) == state
        }
        return intent!!
    }

    @Test
    fun proofsShowReviewStateAndRejectionReason() {
        MineKit.login()
        val main = TestSession.main()
        // house proof: refused with a reason, then the upload panel again
        val my = MineKit.myTab(main)
        // State 3 opens the rejected view, with a title and the rejection reason.
        var intent = proof(main, R.id.ll_fczm, 3)
        val house = Robolectric.buildActivity(FangChanZmActivity::class.java, intent).setup().get()
        assertEquals("房产证明审核驳回", house.findViewById<TextView>(R.id.tv_shbh)!!.text.toString())
        assertEquals("照片不清晰", house.findViewById<TextView>(R.id.tv_bohuiyy)!!.text.toString())
        // Tapping tv_bohui brings the upload panel back.
        house.findViewById<View>(R.id.tv_bohui)!!.performClick()
        assertEquals(View.VISIBLE, house.findViewById<View>(R.id.ll_wtj)!!.visibility)

        // education proof: nothing sent, one photo uploaded and sent, then in review
        intent = proof(main, R.id.ll_xlzm, 0)
        val school = Robolectric.buildActivity(FangChanZmActivity::class.java, intent).setup().get()
        // Submitting with no photo gives only a prompt toast, and the screen stays open.
        school.findViewById<View>(R.id.tv_next)!!.performClick()
        assertEquals("请上传证明材料", MineKit.toast())
        val photos = school.findViewById<RecyclerView>(R.id.rv_recycle)!!
        Thread.sleep(850)
        // Tapping row 0 opens the picker; the test then answers it through
        // PictureSelectionConfig.listener with a four-byte temporary PNG, as if that file had been
        // picked.
        MineKit.row(photos, 0).performClick()
        TestSession.idle()
        val file = java.io.File.createTempFile("proof", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(mutableListOf(
            com.luck.picture.lib.entity.LocalMedia().apply { path = file.path; realPath = file.path; mimeType = "image/png" }))
        // The photo list growing to two items shows the picked file was taken.
        TestSession.waitUntil { photos.adapter!!.itemCount == 2 }
        school.findViewById<View>(R.id.tv_next)!!.performClick()
        TestSession.waitUntil { school.isFinishing }
        assertEquals("提交成功", MineKit.toast())
        // After submitting, the state read through the API for type 2 is 1, the same state the
        // proof call below waits for.
        assertEquals(1, MineKit.api("654a01df69c25", "type" to 2)["data"].asJsonObject["state"].asInt)

        // the tab shown again asks for the states again
        val again = Robolectric.buildActivity(FangChanZmActivity::class.java,
            proof(TestSession.main(), R.id.ll_xlzm, 1)).setup().get()
        // A screen built from the state-1 intent shows the in-review title.
        assertEquals("学历证明审核中", again.findViewById<TextView>(R.id.tv_shz)!!.text.toString())
    }
}
