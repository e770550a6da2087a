package com.zalnoza.livebit.room

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.qcloud.tim.tuikit.live.utils.PermissionUtils
import java.io.File
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoom
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.zalnoza.livebit.MainActivity
import com.zalnoza.livebit.R
import com.zalnoza.livebit.TestSession
import com.zalnoza.livebit.model.RoomDetail
import com.zalnoza.livebit.server.StubServer
import com.zalnoza.livebit.ui.MainFragment
import com.zalnoza.livebit.ui.room.RoomListFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The room tests' steps, and the other phones in a room (the stand-in's API and live rooms). */
object RoomKit {

    /** The room tests' own users: 钱十一 (id 11, a room card, live room 3), 孙十二 (id 12). */
    const val ANCHOR = "13800000011"
    const val AUDIENCE = "13800000012"
    const val LIVE_ROOM = 3
    const val VOICE_ROOM = 1 // 林一's 周末聊天室
    const val VOICE_OWNER = "13800000001"

    fun current(main: MainActivity): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    inline fun <reified T : Fragment> waitFor(main: MainActivity): T {
        TestSession.waitUntil { current(main) is T && current(main)!!.view != null }
        return current(main) as T
    }

    /** From the start: the 聊吧 tab, whose chat bars' "more" opens the room list. */
    fun roomList(main: MainActivity): RoomListFragment {
        main.findViewById<View>(R.id.main_tab_chat)!!.performClick()
        TestSession.idle()
        val chat = (current(main) as MainFragment).childFragmentManager.findFragmentByTag("chat")!!
        chat.requireView().findViewById<View>(R.id.c_chat_view)!!.findViewById<View>(R.id.tv_more)!!.performClick()
        return waitFor(main)
    }

    /** Lays the list out as a tall screen would and gives its rows. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST)
        )
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The screen of type [screen] that [from] opens next (permission requests and the gallery aside). */
    fun next(from: Activity, screen: Class<out Activity>): Intent {
        var intent: Intent? = null
        TestSession.waitUntil {
            intent = shadowOf(from).nextStartedActivity
            while (intent != null && intent!!.component?.className != screen.name) intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /** The user lets the program use the camera, microphone and storage. */
    fun grant() {
        val app = RuntimeEnvironment.getApplication()
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(
        *PermissionUtils.getLivePermissions(), Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** A photo picked from the album after tapping [view]: PictureSelector hands it to the app's listener. */
    fun pickPhoto(view: View, file: File) {
        view.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_album)!!.performClick()
        TestSession.idle()
        Thread.sleep(850) // PictureSelector ignores a second request within 800 ms
        val media = LocalMedia().apply {
            path = file.path
            realPath = file.path
            compressPath = file.path
            mimeType = "image/png"
        }
        PictureSelectionConfig.listener.onResult(mutableListOf(media))
        TestSession.idle()
    }

    fun bytes(url: String): List<Byte> =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.bytes().toList()

    /**
     * Another phone's step that reaches this screen through the room's socket: repeated until
     * [seen] (the socket connects a moment after the screen opens).
     */
    fun untilPushed(send: () -> Unit, seen: () -> Boolean) {
        repeat(10) {
            send()
            try {
                TestSession.waitUntil(1000, seen)
                return
            } catch (e: IllegalStateException) {
            }
        }
        TestSession.waitUntil(1000, seen)
    }

    /** The latest toast's text, also of the program's own toast view (ToastUtil). */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        ?: org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id)!!.text.toString()

    fun token(phone: String): String = login(phone).get("api_auth").asString

    private fun login(phone: String): JsonObject {
        val body = FormBody.Builder().add("phone", phone).add("password", "a123456").build()
        return call(Request.Builder().url(StubServer.start() + "api/login/password").post(body)).getAsJsonObject("data")
    }

    /** What the stand-in holds, read through its API as [phone]. */
    fun get(phone: String, path: String): JsonObject =
        call(Request.Builder().url(StubServer.start() + "api/" + path).header("ApiAuth", token(phone)))

    /** What another phone does: [phone] posts to the stand-in's API. */
    fun post(phone: String, path: String, vararg fields: Pair<String, Any>): JsonObject {
        val form = FormBody.Builder()
        fields.forEach { form.add(it.first, it.second.toString()) }
        return call(Request.Builder().url(StubServer.start() + "api/" + path).header("ApiAuth", token(phone)).post(form.build()))
    }

    private fun call(request: Request.Builder): JsonObject =
        JsonParser.parseString(OkHttpClient().newCall(request.build()).execute().body()!!.string()).asJsonObject

    /** The room as the program hands it to a room screen: the detail under "room". */
    fun intent(phone: String, roomId: Int): Intent {
        val detail = get(phone, "room/detail?room_id=$roomId").getAsJsonObject("data")
        return Intent().putExtra("room", detail.toString())
    }

    fun detail(intent: Intent): RoomDetail = Gson().fromJson(intent.getStringExtra("room"), RoomDetail::class.java)

    /**
     * The anchor's phone opens its live room (the live-video stand-in is one per process), then
     * the IM session is the test user's again.
     */
    fun anchorLive(ownerPhone: String, me: String) {
        imLogin(ownerPhone)
        val owner = login(ownerPhone).getAsJsonObject("data").get("id").asString
        val live = TRTCLiveRoom.sharedInstance(RuntimeEnvironment.getApplication())
        live.createRoom(owner.toInt(), TRTCLiveRoomDef.TRTCCreateRoomParam().apply { roomName = owner }) { _, _ -> }
        live.startPublish("", null)
        TestSession.idle()
        imLogin(me)
    }

    private fun imLogin(phone: String) {
        val info = login(phone)
        TUIKit.login(info.getAsJsonObject("data").get("id").asString, info.get("txUserSig")?.asString ?: "",
            object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {}
                override fun onError(module: String?, errCode: Int, errMsg: String?) {}
            })
        TestSession.idle()
    }
}
