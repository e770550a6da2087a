/*
 * Runs the audience side of a voice room, taking the room as JSON in the "room" extra. onCreate
 * inflates the layout, wires the video layout and back controls, observes pressExit and
 * inviteWheat, and joins the room through mLiveRoom. Anchor enter and exit callbacks start and
 * stop anchor video in llVideoView. isEnterRoom is set only after a successful join, and exitRoom
 * clears it, so later exit calls skip mLiveRoom.exitRoom. If the current user is the room's
 * anchor, jinru runs at once to start local audio.
 */
package com.zalnoza.livebit.ui.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.zalnoza.livebit.databinding.ActivityLiveVoiceAudienceBinding
import com.zalnoza.livebit.model.RoomDetail
import com.zalnoza.livebit.ui.room.dialog.BaseDialogFragment
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget.LiveVideoManagerLayout
import com.tencent.trtc.TRTCCloud
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoiceRoomAudienceActivity : Hilt_VoiceRoomAudienceActivity() {

    private lateinit var binding: ActivityLiveVoiceAudienceBinding

    private var roomInfo: TRTCLiveRoomDef.TRTCLiveRoomInfo? = null

    companion object {
        //总入口
        fun action(context: Context, roomDetail: RoomDetail) {
            val intent = Intent(context, VoiceRoomAudienceActivity::class.java)
            // Both entry points store JSON under the "room" key; this one serializes with Gson,
            // while the String overload expects text that is already JSON.
            intent.putExtra("room", Gson().toJson(roomDetail))
            context.startActivity(intent)
        }

        //总入口
        fun action(context: Context, roomDetail: String) {
            val intent = Intent(context, VoiceRoomAudienceActivity::class.java)
            intent.putExtra("room", roomDetail)
            context.startActivity(intent)
        }
    }

    override fun onInfoChange(roomInfo1: TRTCLiveRoomDef.TRTCLiveRoomInfo) {
        binding.llVideoView.updateRoomStatus(roomInfo1.roomStatus)
        // The status goes to the view before the latest info is cached.
        roomInfo = roomInfo1
    }

    override fun onRoomAnchorEnter(userId: String, isAnchor: Boolean) {
        binding.llVideoView.startAnchorVideo(userId, isAnchor, TRTCLiveRoomCallback.ActionCallback { code, desc ->
            if (code != 0) {
                // Only a failed start for an anchor is undone through the exit path; failures for
                // non-anchors leave the view as it is.
                if (isAnchor) {
                    // 开启主播视频失败，停止该主播画面
                    onRoomAnchorExit(userId, isAnchor)
                }
            }
        })
    }

    override fun onRoomAnchorExit(userId: String, isAnchor: Boolean) {
        binding.llVideoView.stopAnchorVideo(userId, isAnchor, null)
    }

    override fun onRoomDestroy() {
        // The disband warning is passed with code 0.
        showErrorAndQuit(0, getString(com.zalnoza.livebit.R.string.live_warning_room_disband))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveVoiceAudienceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadBackground(binding.clRoot)
        binding.llVideoView.updateVideoLayoutByWindowStatus()
        binding.llVideoView.setVideoManagerLayoutDelegate(object : LiveVideoManagerLayout.VideoManagerLayoutDelegate {
            override fun onClose() {
                finish()
            }
        })
        // Leaves the room before finishing so the room exit runs while the activity is still
        // alive.
        viewModel.pressExit.observe(this) {
            exitRoom()
            finish()
        }
        enterRoom()
        viewModel.inviteWheat.observe(this) {
            // 弹窗询问
            showHandleInviteDialog(it.userId)
        }
        binding.bttc.setOnClickListener {
            onBackPressed()
        }
        // The anchor id is compared as a string with getUserId_2(); for example, id 42 matches
        // "42".
        if (viewModel.room.anchor.id.toString() == getUserId_2()) {
            jinru()
        }
    }

    private fun showHandleInviteDialog(userId: String) {
        // inviteWheat can carry an invitation for any user, so ones not addressed to this viewer
        // show no dialog.
        if (userId != viewModel.userId) {
            return
        }

        val messageStr = viewModel.room.anchor.user_name
        val message = BaseDialogFragment.getWheatDialogContent(this, messageStr, "主播", "邀请你上麦聊天")

        val dialog = BaseDialogFragment.newInstance("提示")
        dialog.setLeftText("同意")
        dialog.setRightText("拒绝")
        dialog.setContent(message)
        // The left button accepts (true) and the right button rejects (false).
        dialog.setLeftClickListener {
            viewModel.handleInviteWheat(true)
        }
        dialog.setRightClickListener {
            viewModel.handleInviteWheat(false)
        }
        dialog.show(supportFragmentManager, "WheatConfirmDialogFragment")
    }

    private fun enterRoom() {
        // tenim_id is converted with toInt(), so a non-numeric value throws NumberFormatException
        // before any join is attempted.
        mLiveRoom.enterRoom(
            viewModel.room.room.tenim_id.toInt(),
            false, ""
        ) { code, desc ->
            if (code == 0) {
                isEnterRoom = true
                // The bottom panel becomes visible only after a successful join.
                binding.fragmentBottom.visibility = View.VISIBLE
            } else {
                exitRoom()
            }
        }
    }

    override fun exitRoom() {
        // The guard keeps a second exit, such as back after pressExit, from calling
        // mLiveRoom.exitRoom again.
        if (isEnterRoom) {
            mLiveRoom.exitRoom(null)
            isEnterRoom = false
        }
    }

    override fun jinru() {
        binding.llNzb.visibility=View.GONE
        // jinru and likai mirror each other, toggling llNzb and local audio on the shared
        // TRTCCloud instance.
        TRTCCloud.sharedInstance(this).startLocalAudio()
    }

    override fun likai() {
        binding.llNzb.visibility=View.VISIBLE
        TRTCCloud.sharedInstance(this).stopLocalAudio()
    }

    override fun onBackPressed() {
        // bttc also comes here, so both the back key and bttc leave the room before finishing.
        exitRoom()
        finish()
    }

}
