/*
 * Base screen for a live room. onCreate decodes a RoomDetail from the "room" intent extra into the
 * view model, attaches a delegate to the shared TRTCLiveRoom instance and starts socket
 * subscriptions. The delegate passes room callbacks to abstract hooks for subclasses. It also
 * turns them into ChatEntity entries (type 0 text, 1 join, 2 quit) that go into the view model's
 * message list. The cached owner id decides whether anchor events also call jinru or likai, and
 * onDestroy undoes the screen flag, the image load and the delegate.
 */
package com.zalnoza.livebit.ui.room

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.app.base.enity.UserInfo
import com.app.base.utils.LogUtils
import com.app.base.utils.SharedPreferencesUtils
import com.app.base.utils.ToastUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zalnoza.livebit.R
import com.zalnoza.livebit.http.json.FastJsonUtil
import com.zalnoza.livebit.model.RoomDetail
import com.tencent.qcloud.tim.tuikit.live.component.message.ChatEntity
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoom
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef.TRTCLiveRoomInfo
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef.TRTCLiveUserInfo
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDelegate
import com.tencent.qcloud.tim.tuikit.live.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseRoomActivity : Hilt_BaseRoomActivity() {
    /**
     * Assigned in onCreate, so subclasses must not use it before super.onCreate has run.
     */
    protected lateinit var mLiveRoom: TRTCLiveRoom
    /**
     * Holds the last roomStatus from onRoomInfoChange; it is only written and logged here.
     */
    private var mCurrentStatus = 0
    /**
     * The anchor id as a string, compared with TRTC user ids to tell the room's own anchor from
     * other anchors.
     */
    private var mOwnerId: String? = null

    protected val viewModel: LiveRoomViewModel by viewModels()

    protected var isEnterRoom = false

    /**
     * Built on the first call to showErrorAndQuit and reused by later calls.
     */
    private var mDialogError: AlertDialog? = null
    /**
     * Handle of the background image load, disposed in onDestroy.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        val room = intent.getStringExtra("room")
        // The room must be set before the anchor id is read below and before loadBackground or the
        // delegate use it.
        viewModel.room = Gson().fromJson(room, RoomDetail::class.java)
        mLiveRoom = TRTCLiveRoom.sharedInstance(this)
        mLiveRoom.setDelegate(mTRTCLiveRoomDelegate)
        // Example: anchor id 1024 becomes "1024", which matches a TRTC user id of "1024" in
        // onAnchorEnter.
        mOwnerId = viewModel.room.anchor.id.toString()
        PermissionUtils.checkLivePermission(this@BaseRoomActivity)
        viewModel.subscribeToSocketEvents()
    }

    /**
     * Loads the room image with Coil and sets it as the view's background only on success; the
     * start and error callbacks leave the background unchanged.
     */
    protected fun loadBackground(view: View) {
        val request = ImageRequest.Builder(this)
            .data(viewModel.room.room.img)
            .target (
                onStart = { placeholder ->

                },
                onSuccess = { result ->
                    view.background = result
                },
                onError = { error ->

                }
            )
            .build()
        // Keeps the handle so onDestroy can cancel a load that is still running.
        disposable = Coil.imageLoader(this).enqueue(request)
    }
    /**
     * Bridges TRTC room events to this screen; callbacks with empty bodies are ignored.
     */
    private val mTRTCLiveRoomDelegate: TRTCLiveRoomDelegate = object : TRTCLiveRoomDelegate {
        override fun onError(errorCode: Int, errorMsg: String) {
            LogUtils.d("mTRTCLiveRoomDelegate: onError:code=$errorCode;message=$errorMsg")
        }

        override fun onDebugLog(s: String) {}
        override fun onWarning(i: Int, s: String) {}
        override fun onRoomInfoChange(roomInfo: TRTCLiveRoomInfo) {
            // The status is stored before the subclass hook runs.
            mCurrentStatus = roomInfo.roomStatus
            onInfoChange(roomInfo)
            LogUtils.d("onRoomInfoChange: $mCurrentStatus")
        }

        override fun onRoomDestroy(s: String) {
            onRoomDestroy()
        }

        override fun onAnchorEnter(userId: String) {
            // The hook runs for every anchor, with isOwner true only for the room's own anchor,
            // and jinru follows only in that case.
            onRoomAnchorEnter(userId, userId == mOwnerId)
            if (userId == mOwnerId) {
                jinru()
            }
        }

        override fun onAnchorExit(userId: String) {
            LogUtils.d("onAnchorExit userId: $userId, mOwnerId -> $mOwnerId")
            onRoomAnchorExit(userId, userId == mOwnerId)
            if (userId == mOwnerId) {
                likai()
            }
        }

        override fun onAnchorRequestRoomPKTimeout(s: String) {}
        override fun onAnchorCancelRequestRoomPK(s: String) {}
        override fun onKickoutJoinAnchor() {}
        override fun onQuitRoomPK() {}
        override fun onRequestJoinAnchor(userInfo: TRTCLiveUserInfo, s: String) {}
        override fun onRequestRoomPK(userInfo: TRTCLiveUserInfo) {}
        override fun onAudienceRequestJoinAnchorTimeout(s: String) {}
        override fun onAudienceCancelRequestJoinAnchor(s: String) {}
        // Posts a join notice that names the user id when userName is empty, and the name
        // otherwise.
        override fun onAudienceEnter(userInfo: TRTCLiveUserInfo) {
            val msg = ChatEntity()
            msg.setSenderName(getString(R.string.live_notification))
            if (TextUtils.isEmpty(userInfo.userName)) {
                msg.setContent(getString(R.string.live_user_join_live, userInfo.userId))
            } else {
                msg.setContent(getString(R.string.live_user_join_live, userInfo.userName))
            }
            msg.setType(1)
            msg.setAvatar(userInfo.avatarUrl)
            updateIMMessageList(msg)
            // Also calls jinru when the joining user is the room's anchor, so jinru can be reached
            // from here as well as from onAnchorEnter.
            if(userInfo.userId == "" + viewModel.room.anchor.id) {
                jinru()
            }
        }

        // Same shape as the join notice but with the quit string and type 2; there is no anchor
        // check here.
        override fun onAudienceExit(userInfo: TRTCLiveUserInfo) {
            val msg = ChatEntity()
            msg.setSenderName(this@BaseRoomActivity.getString(R.string.live_notification))
            if (TextUtils.isEmpty(userInfo.userName)) {
                msg.setContent(
                    this@BaseRoomActivity.getString(
                        R.string.live_user_quit_live,
                        userInfo.userId
                    )
                )
            } else {
                msg.setContent(
                    this@BaseRoomActivity.getString(
                        R.string.live_user_quit_live,
                        userInfo.userName
                    )
                )
            }
            msg.setType(2)
            msg.setAvatar(userInfo.avatarUrl)
            updateIMMessageList(msg)
        }

        override fun onRecvRoomTextMsg(message: String, userInfo: TRTCLiveUserInfo) {
            handleTextMsg(userInfo, message)
        }

        override fun onRecvRoomCustomMsg(cmd: String, s1: String, userInfo: TRTCLiveUserInfo) {}
    }

    /**
     * errorCode is not used. The dialog is built on the first call only, and later calls dismiss
     * it if it is showing and show it again.
     */
    protected fun showErrorAndQuit(errorCode: Int, errorMsg: String?) {
        if (mDialogError == null) {
            mDialogError = AlertDialog.Builder(this, R.style.TUILiveDialogTheme)
                .setTitle(R.string.live_error)
                .setMessage(errorMsg)
                .setNegativeButton(
                    R.string.live_get_it
                ) { dialog, which ->
                    if (mDialogError != null) {
                        mDialogError!!.dismiss()
                    }
                    // The subclass's exitRoom runs before the activity finishes.
                    exitRoom()
                    finish()
                }
                .create()
        }
        if (mDialogError!!.isShowing) {
            mDialogError!!.dismiss()
        }
        mDialogError!!.show()
    }

    /**
     * Turns a text message into a type-0 chat entry and uses the user id as the sender when the
     * name is empty.
     */
    fun handleTextMsg(userInfo: TRTCLiveUserInfo, text: String?) {
        val msg = ChatEntity()
        if (TextUtils.isEmpty(userInfo.userName)) {
            msg.setSenderName(userInfo.userId)
        } else {
            msg.setSenderName(userInfo.userName)
        }
        msg.setContent(text)
        msg.setType(0)
        msg.setAvatar(userInfo.avatarUrl)
        updateIMMessageList(msg)
    }

    /**
     * Every chat entry, join and quit notices included, passes through here into the view model.
     */
    private fun updateIMMessageList(msg: ChatEntity) {
        viewModel.updateIMMessageList(msg)
    }

    abstract fun exitRoom()
    abstract fun onInfoChange(roomInfo: TRTCLiveRoomInfo)
    abstract fun onRoomDestroy()
    abstract fun onRoomAnchorEnter(userId: String, isOwner: Boolean)
    abstract fun onRoomAnchorExit(userId: String, isOwner: Boolean)

    // Called when the room's anchor enters the room
    abstract fun jinru()

    // Called when the room's anchor leaves the room
    abstract fun likai()

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Cancels a pending load so that it cannot set a background after the screen is gone.
        disposable?.dispose()
        // Detaches this screen from the shared room instance.
        mLiveRoom.setDelegate(null)
    }

    /**
     * Reads the stored user JSON under "pref_user" and extracts its "data" object as UserInfo. It
     * returns null when nothing is stored, and shows a short toast when stored JSON yields no
     * user.
     */
    open fun getUserInfo(): UserInfo? {
        var userinfo: UserInfo? = null
        val s = SharedPreferencesUtils.getStringValue(this, "pref_user", null)
        if (s != null) {
            userinfo = FastJsonUtil.getObject(s, "data", UserInfo::class.java)
            if (userinfo == null) {
                ToastUtil.showShortToast("无用户信息！")
            }
        }
        return userinfo
    }

    /**
     * Returns the user id as an integer string, so id 42 gives "42", or an empty string when there
     * is no user info.
     */
    open fun getUserId_2(): String {
        return if (getUserInfo() == null) {
            ""
        } else "" + getUserInfo()!!.id!!.toInt()
    }
}
