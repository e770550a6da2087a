package com.zalnoza.livebit.mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalnoza.livebit.MainActivity
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.server.StubServer
import com.zalnoza.livebit.ui.MainFragment
import com.zalnoza.livebit.ui.lnew.fragment.NewMyFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/** The mine, settings and feedback tests' steps. */
object MineKit {

    /** The mine, settings and feedback tests' own seed user (冯九): follows 苏二, followed by 陈三, blocks 周四. */
    const val PHONE = "13800000009"

    private var token = ""

    fun login(phone: String = PHONE) {
        // a new process: no subscribers left on the default EventBus by earlier tests' screens
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance")
            .apply { isAccessible = true }.set(null, null)
        token = TestSession.login(phone).api_auth
    }

    fun mainFragment(main: MainActivity): MainFragment {
        val host = main.supportFragmentManager.findFragmentById(R.id.main_fragment_host)!!
        return host.childFragmentManager.primaryNavigationFragment as MainFragment
    }

    fun nav(main: MainActivity): NavController = Navigation.findNavController(main, R.id.main_fragment_host)

    /** The destination fragment showing now. */
    fun current(main: MainActivity): Fragment {
        TestSession.idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_fragment_host)!!
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The 我的 tab, tapped in the bottom bar, once the profile has been shown. */
    fun myTab(main: MainActivity): NewMyFragment {
        main.findViewById<View>(R.id.main_tab_mine)!!.performClick()
        TestSession.idle()
        val my = mainFragment(main).childFragmentManager.findFragmentByTag("mine") as NewMyFragment
        TestSession.waitUntil { my.requireView().findViewById<android.widget.TextView>(R.id.tv_name)!!.text.isNotEmpty() }
        settle()
        return my
    }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id)!!.performClick()
        TestSession.idle()
    }

    /** Lays the list out as a tall screen would and gives row [position]. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST)
        )
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** What the stand-in holds: a call of the Kotlin API with the session's token. */
    fun api(path: String, vararg params: Pair<String, Any>): JsonObject {
        val form = FormBody.Builder()
        params.forEach { form.add(it.first, it.second.toString()) }
        val request = Request.Builder().url(StubServer.start() + "api/" + path).header("ApiAuth", token)
            .post(form.build()).build()
        val json = OkHttpClient().newCall(request).execute().body()!!.string()
        return JsonParser.parseString(json).asJsonObject
    }

    /** The user lets the program read and write the storage (all-files access). */
    fun grantStorage() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.MANAGE_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /** The album choice of the photo sheet, then the gallery's answer: one picked picture. */
    fun pickPicture(sheetOwner: View, id: Int) {
        grantStorage()
        click(sheetOwner, id)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_album)!!.performClick()
        TestSession.idle()
        Thread.sleep(850) // PictureSelector ignores a second request within 800 ms
        val file = java.io.File.createTempFile("pick", ".png")
        file.writeBytes(byteArrayOf(1, 2, 3, 4))
        val media = com.luck.picture.lib.entity.LocalMedia().apply {
            path = file.path
            realPath = file.path
            cutPath = file.path
            compressPath = file.path
            mimeType = "image/png"
        }
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(mutableListOf(media))
        TestSession.idle()
    }

    /** 确定 of the latest AlertDialog; picks its first item when it is a list. */
    fun confirm() {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        if (dialog is androidx.appcompat.app.AlertDialog) {
            if (dialog.listView?.adapter != null) dialog.listView.performItemClick(null, 0, 0)
            else dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        } else {
            dialog as android.app.AlertDialog
            if (dialog.listView?.adapter != null) dialog.listView.performItemClick(null, 0, 0)
            else dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestSession.idle()
    }

    /** The latest toast's text: Toast.makeText's, or the message of ToastUtil's own toast view. */
    fun toast(): String? {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<android.widget.TextView>(R.id.message)?.text?.toString()
    }

    /** Whether a toast with [text] was shown since the last reset (later toasts don't hide it). */
    fun toasted(text: String): Boolean = org.robolectric.shadows.ShadowToast.showedToast(text) ||
        org.robolectric.shadows.ShadowToast.showedCustomToast(text, R.id.message)

    /** Until the Java API calls in flight (AppConfig → ApiClient) have answered on the main thread. */
    fun settle() {
        val field = com.zalnoza.livebit.http.ApiClient::class.java.getDeclaredField("client")
        field.isAccessible = true
        val dispatcher = (field.get(null) as OkHttpClient).dispatcher()
        TestSession.waitUntil { dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0 }
        TestSession.idle()
    }

    fun me(): JsonObject = api("user/detail").getAsJsonObject("data")
}
