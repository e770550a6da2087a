/*
 * Base for live-room screens that connects the shared TRTCLiveRoom instance to the fragment's
 * LiveRoomViewModel. onCreate must run first: it reads the "room" argument into the view model,
 * registers the delegate and derives the anchor id that later callbacks compare against. The
 * delegate turns audience joins, audience exits and text messages into ChatEntity rows passed to
 * the view model. Anchor enter/exit, room info changes and room destruction go to abstract hooks
 * that subclasses implement. onDestroy undoes the screen flag, the image load and the delegate
 * registration.
 */
package com.zalnoza.livebit.ui.room

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest

import com.app.base.utils.LogUtils
import com.zalnoza.livebit.R
import com.zalnoza.livebit.model.RoomDetail
import com.tencent.qcloud.tim.tuikit.live.component.message.ChatEntity
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoom
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef.TRTCLiveRoomInfo
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef.TRTCLiveUserInfo
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDelegate
import com.tencent.qcloud.tim.tuikit.live.utils.PermissionUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseRoomFragment : Hilt_BaseRoomFragment() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mLiveRoom: TRTCLiveRoom
    protected val viewModel: LiveRoomViewModel by viewModels()
    /**
     * Handle of the background image request, kept so onDestroy can cancel it.
     */
    private var disposable: Disposable? = null

    /**
     * String form of the room's anchor id, e.g. anchor id 42 becomes "42", so an anchor event with
     * userId "42" passes isAnchor = true.
     */
    private var mAnchorId: String? = null
    private var mDialogError: AlertDialog? = null
    /**
     * Last roomStatus received from onRoomInfoChange; 0 until the first change arrives.
     */
    private var mCurrentStatus = 0

    protected var isEnterRoom = false
    private val mTRTCLiveRoomDelegate: TRTCLiveRoomDelegate = object : TRTCLiveRoomDelegate {

        override fun onAnchorEnter(userId: String) {
            onRoomAnchorEnter(userId, userId == mAnchorId)
        }

        override fun onAnchorExit(userId: String) {
            LogUtils.d("onAnchorExit userId: $userId, mOwnerId -> $mAnchorId")
            onRoomAnchorExit(userId, userId == mAnchorId)
        }

        override fun onAudienceEnter(userInfo: TRTCLiveUserInfo) {
            val chatEntity = ChatEntity()
            chatEntity.senderName = requireContext().getString(R.string.live_notification)
            // TextUtils.isEmpty is true for both null and "", so a nameless audience member is
            // shown by user id.
            if (TextUtils.isEmpty(userInfo.userName)) {
                chatEntity.content = requireContext().getString(R.string.live_user_join_live, userInfo.userId)
            } else {
                chatEntity.content = requireContext().getString(R.string.live_user_join_live, userInfo.userName)
            }
            // Entry kinds used in this class: 0 for a text message, 1 for a join and 2 for a quit.
            chatEntity.type = 1
            chatEntity.avatar = userInfo.avatarUrl
            updateIMMessageList(chatEntity)
        }

        override fun onAudienceExit(userInfo: TRTCLiveUserInfo) {
            val chatEntity = ChatEntity()
            chatEntity.senderName = requireContext().getString(R.string.live_notification)
            if (TextUtils.isEmpty(userInfo.userName)) {
                chatEntity.content = requireContext().getString(R.string.live_user_quit_live, userInfo.userId)
            } else {
                chatEntity.content = requireContext().getString(R.string.live_user_quit_live, userInfo.userName)
            }
            chatEntity.type = 2
            chatEntity.avatar = userInfo.avatarUrl
            updateIMMessageList(chatEntity)
        }

        override fun onRecvRoomTextMsg(message: String, userInfo: TRTCLiveUserInfo) {
            handleTextMsg(userInfo, message)
        }

        override fun onRecvRoomCustomMsg(cmd: String, message: String, userInfo: TRTCLiveUserInfo) {
        }

        override fun onRoomInfoChange(roomInfo: TRTCLiveRoomInfo) {
            mCurrentStatus = roomInfo.roomStatus
            onInfoChange(roomInfo)
            LogUtils.d("onRoomInfoChange: $mCurrentStatus")
        }

        override fun onRoomDestroy(roomId: String) {
            onRoomDestroy()
        }

        // Errors are only logged here; the error dialog is shown only when a subclass calls
        // showErrorAndQuit.
        override fun onError(code: Int, message: String) {
            LogUtils.d("mTRTCLiveRoomDelegate: onError:code=$code;message=$message")
        }

        override fun onWarning(code: Int, message: String) {
        }

        override fun onDebugLog(message: String) {
        }

        override fun onRequestJoinAnchor(userInfo: TRTCLiveUserInfo, reason: String) {
        }

        override fun onKickoutJoinAnchor() {
        }

        override fun onRequestRoomPK(userInfo: TRTCLiveUserInfo) {
        }

        override fun onQuitRoomPK() {
        }

        override fun onAudienceRequestJoinAnchorTimeout(userId: String) {
        }

        override fun onAnchorRequestRoomPKTimeout(userId: String) {
        }

        override fun onAudienceCancelRequestJoinAnchor(userId: String) {
        }

        override fun onAnchorCancelRequestRoomPK(userId: String) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake while this fragment exists; onDestroy clears the flag.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Throws if the arguments or the "room" entry are missing. It must come before mAnchorId
        // and loadBackground, which both read viewModel.room.
        val room: RoomDetail = requireArguments().getParcelable("room")!!
        viewModel.room = room

        // setDelegate on the shared instance replaces whatever delegate was set before, so only
        // the latest fragment receives events.
        mLiveRoom = TRTCLiveRoom.sharedInstance(context)
        mLiveRoom.setDelegate(mTRTCLiveRoomDelegate)

        mAnchorId = viewModel.room.anchor.id.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PermissionUtils.checkLivePermission(activity)

        viewModel.subscribeToSocketEvents()

        initData()
    }

    private fun initData() {
        loadBackground()
    }

    abstract fun onRoomAnchorEnter(userId: String, isAnchor: Boolean)

    abstract fun onRoomAnchorExit(userId: String, isAnchor: Boolean)

    abstract fun onRoomDestroy()

    abstract fun onInfoChange(roomInfo: TRTCLiveRoomInfo)

    /**
     * Coil loads the room image asynchronously. On success the image becomes the root view's
     * background, and view?. skips this if the view has already been destroyed.
     */
    private fun loadBackground() {
        val request = ImageRequest.Builder(requireContext())
            .data(viewModel.room.room.img)
            .target(
                onSuccess = { result ->
                    view?.background = result
                }
            )
            .build()
        disposable =
            Coil.imageLoader(requireContext()).enqueue(request)
    }

    /**
     * The dialog is built on the first call only and reused after that. Its button dismisses it,
     * calls the subclass's exitRoom and then navigates up.
     */
    protected fun showErrorAndQuit(errorCode: Int, errorMsg: String?) {
        if (mDialogError == null) {
            mDialogError = AlertDialog.Builder(requireContext(), R.style.TUILiveDialogTheme)
                .setTitle(R.string.live_error)
                .setMessage(errorMsg)
                .setNegativeButton(
                    R.string.live_get_it
                ) { _, _ ->
                    mDialogError?.dismiss()
                    exitRoom()
                    findNavController().navigateUp()
                }
                .create()
        }
        // Dismissing before show keeps a second call from leaving the same dialog open twice.
        if (mDialogError!!.isShowing) {
            mDialogError!!.dismiss()
        }
        mDialogError!!.show()
    }

    abstract fun exitRoom()

    /**
     * Sender name falls back to userId when userName is empty, as for join and quit notices.
     */
    fun handleTextMsg(userInfo: TRTCLiveUserInfo, text: String?) {
        val chatEntity = ChatEntity()
        if (TextUtils.isEmpty(userInfo.userName)) {
            chatEntity.senderName = userInfo.userId
        } else {
            chatEntity.senderName = userInfo.userName
        }
        chatEntity.content = text
        chatEntity.type = 0
        chatEntity.avatar = userInfo.avatarUrl
        updateIMMessageList(chatEntity)
    }

    /**
     * Every chat entry from this class goes through here to the view model.
     */
    private fun updateIMMessageList(chatEntity: ChatEntity) {
        viewModel.updateIMMessageList(chatEntity)
    }

    /**
     * Clears the screen flag and cancels a pending background load. Removing the delegate stops
     * the shared room from calling back into this destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        disposable?.dispose()
        mLiveRoom.setDelegate(null)
    }
}
