/*
 * Robolectric tests of the settings hub and the profile editor, both opened from the mine tab. The
 * first test walks a single session through cache clearing, blacklist removal, dating status,
 * switches and logout, in that order, since logout ends the session every earlier step uses. The
 * second edits nickname, avatar, sex, birthday, visibility and region, saves, and then checks the
 * stored record, the mine tab header and a freshly opened editor. Row values are read from
 * CommonListItemTile through the value helper, and server values through MineKit.me and
 * MineKit.api.
 */
package com.zalnoza.livebit.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.data.local.SharedPreferenceStorage
import com.zalnoza.livebit.home.HomeKit
import com.zalnoza.livebit.ui.lnew.BackListActivity
import com.zalnoza.livebit.ui.login.LoginActivity
import com.zalnoza.livebit.widget.CommonListItemSwich
import com.zalnoza.livebit.widget.CommonListItemTile
import com.zalnoza.livebit.msg.findText
import okhttp3.OkHttpClient
import okhttp3.Request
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
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** N1–N2: the settings hub (cache, blacklist, dating status, switches, logout) (我的 → 设置) and the profile editor (我的 → 资料). */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    /**
     * Reads the displayed value of a CommonListItemTile row; !! fails the test if the id is
     * missing.
     */
    private fun value(root: View, id: Int) = root.findViewById<CommonListItemTile>(id)!!.getValue()

    @Test
    fun settingsClearCacheBlacklistAndLogout() {
        MineKit.login()
        val app = RuntimeEnvironment.getApplication()
        // Writes a 3 KB file under cacheDir/pictures before settings open, so the cache size shown
        // is not zero.
        File(app.cacheDir, "pictures").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(3 * 1024))
        val main = TestSession.main()
        MineKit.click(MineKit.myTab(main).requireView(), R.id.ll_sz)
        val setting = MineKit.current(main).requireView()
        // Waiting for the dating status means the settings rows have loaded before any value is
        // read.
        TestSession.waitUntil { value(setting, R.id.list_item_jyzt) == "单身" }

        // clear cache: DataCleanManger's size, then cleared
        assertTrue(value(setting, R.id.list_item_cache).let { it.endsWith("K") && it != "0K" })
        MineKit.click(setting, R.id.list_item_cache)
        // After the dialog's button is pressed and the looper is idle, the size reads "0M" (the
        // unit changes from K to M), the toast appears and no file is left anywhere under
        // cacheDir.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_not_accept)!!.performClick()
        TestSession.idle()
        assertEquals("0M", value(setting, R.id.list_item_cache))
        assertEquals("缓存已清空", MineKit.toast())
        // Each child of cacheDir is walked recursively and only files are counted, so empty
        // folders left behind still pass.
        assertEquals(0, app.cacheDir.listFiles()!!.sumOf { it.walk().filter { f -> f.isFile }.count() })

        // blacklist: 周四 is shown and removed
        MineKit.click(setting, R.id.list_item_hmd)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BackListActivity::class.java.name, intent.component!!.className)
        val black = Robolectric.buildActivity(BackListActivity::class.java, intent).setup().get()
        val rv = black.findViewById<RecyclerView>(R.id.rv_recycle)!!
        TestSession.waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        val row = MineKit.row(rv, 0)
        assertEquals("周四", row.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // Tapping tv_qx on the row empties both the list on screen and the stored blacklist.
        row.findViewById<View>(R.id.tv_qx)!!.performClick()
        TestSession.waitUntil { rv.adapter!!.itemCount == 0 }
        assertEquals(0, MineKit.api("65716976d74d4").getAsJsonObject("data").getAsJsonArray("data").size())
        black.finish()

        // dating status: saved, and the hidden 我的 tab's refresh (event 1) doesn't touch its gone view
        for ((option, code, label) in listOf(Triple(R.id.tv_yjh, 3, "已结婚"), Triple(R.id.tv_male, 1, "单身"))) {
            MineKit.click(setting, R.id.list_item_jyzt)
            ShadowDialog.getLatestDialog().findViewById<View>(option)!!.performClick()
            TestSession.waitUntil { MineKit.me()["is_single"].asInt == code }
            // settle lets the refresh that follows the save finish before the row is read.
            MineKit.settle()
            assertEquals(label, value(setting, R.id.list_item_jyzt))
        }

        // switches: stored off (2), turned on (1), shown on when settings open again; the status
        // changed just before stays
        MineKit.click(setting, R.id.list_item_jyzt)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_yjh)!!.performClick()
        TestSession.waitUntil { MineKit.me()["is_single"].asInt == 3 }
        MineKit.settle()
        // Takes the root as a parameter because settings is rebuilt when it is reopened, and the
        // switch must be read from the new view.
        val dwqc = { root: View -> root.findViewById<CommonListItemSwich>(R.id.list_item_dwqc)!!.cb }
        assertFalse(dwqc(setting).isChecked)
        dwqc(setting).performClick()
        TestSession.waitUntil { MineKit.me()["is_open_uint"].asInt == 1 }
        assertEquals(3, MineKit.me()["is_single"].asInt)
        // Leaves and reopens settings, so the checked state must come from the stored value.
        MineKit.nav(main).popBackStack()
        MineKit.settle()
        MineKit.click(MineKit.myTab(main).requireView(), R.id.ll_sz)
        val again = MineKit.current(main).requireView()
        TestSession.waitUntil { dwqc(again).isChecked }
        assertFalse(again.findViewById<CommonListItemSwich>(R.id.list_item_cypb)!!.cb.isChecked)
        assertEquals(1, MineKit.me()["is_open_uint"].asInt)

        // logout: offline first, back to login, token gone
        val watcher = MineKit.api("login/password", "phone" to MineKit.PHONE, "password" to "a123456")
            .getAsJsonObject("data")["api_auth"].asString
        val online = { HomeKit.standIn(watcher, "60826749a544a").asJsonObject.getAsJsonObject("user_info")["is_online"].asInt }
        assertEquals(1, online())
        MineKit.click(again, R.id.btn_logout)
        TestSession.waitUntil { main.isFinishing }
        // Logout must switch the flag from 1 to 0 before the main screen finishes.
        assertEquals(0, online())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The stored token is cleared to an empty string, and the old session no longer gets code
        // 1 from user/detail.
        assertEquals("", SharedPreferenceStorage(app).token)
        assertTrue(MineKit.api("user/detail")["code"].asInt != 1)
    }

    @Test
    fun userInfoSavesAvatarNicknameSexBirthdayInvisibilityAndRegionAndShowsThemAgain() {
        MineKit.login()
        val main = TestSession.main()
        MineKit.click(MineKit.myTab(main).requireView(), R.id.ll_zl)
        var info = MineKit.current(main).requireView()
        // Waits for the loaded nickname before editing, so the edits are not replaced by the load.
        TestSession.waitUntil { info.findViewById<TextView>(R.id.et_nickname)!!.text.toString() == "冯九" }
        assertEquals("隐身", value(info, R.id.list_item_zxzt))

        info.findViewById<TextView>(R.id.et_nickname)!!.text = "冯小九"
        MineKit.pickPicture(info, R.id.rl_select_avatar)
        MineKit.click(info, R.id.list_item_sex)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_female)!!.performClick()
        // the date picker opens on today, held to its last day: yesterday
        MineKit.click(info, R.id.list_item_age)
        findText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        // 86_400_000 ms is one day, so this is yesterday's date in the same yyyy-MM-dd form the
        // editor shows.
        val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis() - 86_400_000))
        MineKit.click(info, R.id.list_item_zxzt)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_female)!!.performClick() // 在线
        // region from area.json: the first province, its first city, its first area
        MineKit.click(info, R.id.list_item_address)
        repeat(3) { MineKit.confirm() }
        // The region is read before saving, while the row still shows its parts separated by
        // spaces.
        val region = value(info, R.id.list_item_address)
        MineKit.click(info, R.id.btn_save)
        TestSession.waitUntil { MineKit.toasted("修改用户信息成功") }
        val held = MineKit.me()
        assertEquals("冯小九", held.getAsJsonObject("user_info")["user_name"].asString)
        // Choosing the online option is stored as is_hide 2.
        assertEquals(2, held["is_hide"].asInt)
        assertEquals(listOf("2", yesterday), listOf("gender", "birthday_date").map { held.getAsJsonObject("user_info")[it].asString })
        val avatar = held.getAsJsonObject("user_info")["head_portrait"].asString
        // The stored avatar URL is fetched with a plain OkHttpClient and must serve exactly the
        // bytes 1, 2, 3, 4.
        assertEquals(listOf<Byte>(1, 2, 3, 4), OkHttpClient().newCall(Request.Builder().url(avatar).build()).execute().body()!!.bytes().toList())
        // The stored province is the first space-separated part of the picked region.
        assertEquals(region.split(" ")[0], held["province"].asString)

        // shown again: the mine tab and a new editor
        TestSession.waitUntil { MineKit.myTab(main).requireView().findViewById<TextView>(R.id.tv_name)!!.text.toString() == "冯小九" }
        MineKit.click(MineKit.myTab(main).requireView(), R.id.ll_zl)
        info = MineKit.current(main).requireView()
        TestSession.waitUntil { info.findViewById<TextView>(R.id.et_nickname)!!.text.toString() == "冯小九" }
        assertEquals("在线", value(info, R.id.list_item_zxzt))
        assertEquals("女", value(info, R.id.list_item_sex))
        assertEquals(yesterday, value(info, R.id.list_item_age))
        // A reopened editor shows the region with no spaces; for example, "A B C" is expected as
        // "ABC".
        assertEquals(region.replace(" ", ""), value(info, R.id.list_item_address))
    }
}
