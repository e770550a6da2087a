package com.zalnoza.livebit.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnoza.livebit.MainActivity
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.ui.MainFragment
import com.zalnoza.livebit.ui.lnew.fragment.NewHomeFragment
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zalnoza.livebit.server.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The home tests' steps: the tabs of MainFragment, rows of lists, the next screen. */
object HomeKit {

    /** The home, dynamics and activities tests' own seed user (郑八, female, 实验中学). */
    const val PHONE = "13800000008"

    fun mainFragment(main: MainActivity): MainFragment {
        val host = main.supportFragmentManager.findFragmentById(R.id.main_fragment_host)!!
        return host.childFragmentManager.primaryNavigationFragment as MainFragment
    }

    /** The home tab once its data has been shown. */
    fun home(main: MainActivity): NewHomeFragment {
        val home = mainFragment(main).childFragmentManager.findFragmentByTag("home") as NewHomeFragment
        TestSession.waitUntil { (home.b.xindongView.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return home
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

    /** The screen [from] started last, checked to be [type]. */
    fun next(from: Activity, type: Class<out Activity>): Intent {
        var intent = shadowOf(from).nextStartedActivity
        // the home tab asks for the camera permission as it opens
        while (intent?.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
            intent = shadowOf(from).nextStartedActivity
        }
        assertEquals("$intent", type.name, intent?.component?.className)
        return intent
    }

    /** Like [next], once the app's calls that lead there have answered. */
    fun waitNext(from: Activity, type: Class<out Activity>): Intent {
        TestSession.waitUntil {
            val intent = shadowOf(from).peekNextStartedActivity()
            if (intent?.action == "android.content.pm.action.REQUEST_PERMISSIONS") shadowOf(from).nextStartedActivity
            intent != null && intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" || toast() != null
        }
        assertEquals("toast: ${toast()}", type.name, shadowOf(from).peekNextStartedActivity()?.component?.className)
        return next(from, type)
    }

    inline fun <reified T : Activity> open(intent: Intent): T {
        val activity = Robolectric.buildActivity(T::class.java, intent).setup().get()
        TestSession.idle()
        return activity
    }

    /** What the stand-in holds: the data of a call to `api/<id>` made as [token]'s user. */
    fun standIn(token: String, id: String, query: String = ""): JsonElement {
        val request = Request.Builder().url(StubServer.start() + "api/" + id + "?" + query)
            .header("ApiAuth", token).build()
        val body = OkHttpClient().newCall(request).execute().body()!!.string()
        return JsonParser.parseString(body).asJsonObject.get("data")
    }

    /** Picks the first choice of each picker dialog opened by [field], nested ones too. */
    fun pick(field: View) {
        val before = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        field.performClick()
        TestSession.idle()
        var dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        while (dialog != null && dialog !== before && dialog.isShowing) {
            val shown = dialog as androidx.appcompat.app.AlertDialog
            shown.listView!!.performItemClick(null, 0, 0)
            TestSession.idle()
            dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().takeIf { it !== shown }
        }
    }

    /** The gallery's answer: PictureSelector hands a picked, cropped picture to the app's listener. */
    fun pickPicture() {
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

    /** The text of the last toast, the app's own toast view (ToastUtil) or a plain one. */
    fun toast(): String? {
        val latest = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        return latest.view?.findViewById<android.widget.TextView>(R.id.message)?.text?.toString()
            ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
    }
}
