/*
 * Runs the host side of a voice live room: a countdown plays first, and only when it completes is
 * the room created through mLiveRoom, after which the live-only views appear and audio publishing
 * starts. Control runs onCreate, initData, the countdown callback, startLive, then
 * onCreateRoomSuccess. Two pieces of state tie the flow together: isEnterRoom, set once creation
 * succeeds, decides which exit path runs, and mStartTime, set when publishing succeeds, is handed
 * to the exit dialog. The back key and viewModel.pressExit both lead to preExitRoom.
 */
package com.zalnoza.livebit.ui.room

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.ActivityLiveVoiceAnchorBinding
import com.zalnoza.livebit.model.RoomDetail
import com.zalnoza.livebit.ui.room.dialog.BaseDialogFragment
import com.zalnoza.livebit.util.DialogHelper
import com.tencent.qcloud.tim.tuikit.live.component.countdown.CountDownTimerView
import com.tencent.qcloud.tim.tuikit.live.component.countdown.ICountDownTimerView
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef
import com.tencent.qcloud.tim.tuikit.live.utils.TUILiveLog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class VoiceRoomAnchorActivity : Hilt_VoiceRoomAnchorActivity() {
    private lateinit var binding: ActivityLiveVoiceAnchorBinding

    /**
     * Stays 0 until publishing succeeds, so an exit before that point hands 0 to the exit dialog.
     */
    private var mStartTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveVoiceAnchorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The name is read once here and carried through the countdown listener to startLive.
        val roomName = viewModel.room.room.name
        initData(roomName)

        loadBackground(binding.clRoot) // 加载背景图片
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(contact: RoomDetail.ShangMaiData) {
    }

    private fun initData(roomName: String) {
        // The countdown starts right away, and room creation waits for onCountDownComplete.
        binding.countdownTimerView.countDownAnimation(CountDownTimerView.DEFAULT_COUNTDOWN_NUMBER)

        // 倒数结束后的回调
        binding.countdownTimerView.setOnCountDownListener(object : ICountDownTimerView.ICountDownListener {
            override fun onCountDownComplete() {
                startLive(roomName)
            }
        })

        // 退出房间
        viewModel.pressExit.observe(this) {
            preExitRoom()
        }

        // 用户申请上麦时弹出确认框
        viewModel.applyWheatData.observe(this) {
            // Each value emitted by applyWheatData builds and shows its own confirmation dialog,
            // carrying that applicant's name.
            val content = BaseDialogFragment.getWheatDialogContent(
                    this,
                    it.userName,
                    "用户",
                    "申请上麦聊天",
            )

            val dialog = BaseDialogFragment.newInstance("申请上麦").apply {
                setLeftText("同意")
                setRightText("拒绝")
                setContent(content)
                // Both buttons pass the current room id and the applicant's userId, differing only
                // in the accept flag, then close the dialog.
                setLeftClickListener {
                    // 同意
                    this@VoiceRoomAnchorActivity.viewModel.handleApplyWheat(
                            this@VoiceRoomAnchorActivity.viewModel.room.room.id,
                            it.userId!!,
                            true,
                    )
                    dismiss()
                }
                setRightClickListener {
                    // 拒绝
                    this@VoiceRoomAnchorActivity.viewModel.handleApplyWheat(
                            this@VoiceRoomAnchorActivity.viewModel.room.room.id,
                            it.userId!!,
                            false,
                    )
                    dismiss()
                }
            }

            dialog.show(supportFragmentManager, "WheatConfirmDialogFragment")
        }
    }

    private fun startLive(roomName: String) {
        val roomParam = TRTCLiveRoomDef.TRTCCreateRoomParam()
        roomParam.roomName = roomName
        roomParam.coverUrl = viewModel.room.room.head_portrait
        // tenim_id must be a decimal integer string, because Integer.parseInt throws before
        // createRoom is ever called.
        mLiveRoom.createRoom(
                Integer.parseInt(viewModel.room.room.tenim_id),
                roomParam,
                object : TRTCLiveRoomCallback.ActionCallback {
                    override fun onCallback(code: Int, msg: String?) {
                        // A code of 0 is treated as success. isEnterRoom is set before
                        // onCreateRoomSuccess, so every later exit request goes through the
                        // confirmation dialog.
                        if (code == 0) {
                            Toast.makeText(this@VoiceRoomAnchorActivity, R.string.live_create_room_success, Toast.LENGTH_SHORT).show()
                            isEnterRoom = true
                            onCreateRoomSuccess()
                        } else {
                            Toast.makeText(this@VoiceRoomAnchorActivity, R.string.live_create_room_fail, Toast.LENGTH_SHORT).show()
                            showErrorAndQuit(code, msg)
                        }
                    }
                }
        )
    }

    private fun onCreateRoomSuccess() {
        // These views stay hidden through the countdown and appear only once the room exists.
        binding.groupAfterLive.visibility = View.VISIBLE
        binding.fragmentBottom.visibility = View.VISIBLE

        mLiveRoom.setAudioQuality(2)
        mLiveRoom.startPublish("", object : TRTCLiveRoomCallback.ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                if (code == 0) {
                    // The start time is recorded only on success. If publishing fails, isEnterRoom
                    // is already true, so exiting still shows the dialog, with a start time of 0.
                    mStartTime = System.currentTimeMillis()
                    TUILiveLog.d("TRTCLiveRoomCallback", "start live success")
                } else {
                    Toast.makeText(this@VoiceRoomAnchorActivity, "start publish failed:$msg", Toast.LENGTH_SHORT).show()
                    TUILiveLog.e("TRTCLiveRoomCallback", "start live failed:$msg")
                }
            }
        })
    }

    private fun preExitRoom() {
        // With a created room, the user confirms in a dialog that gets the start time and viewer
        // count, where a null count becomes 0, and exitRoom runs from it. Otherwise, for example
        // during the countdown, the preview stops and the activity finishes at once.
        if (isEnterRoom) {
            DialogHelper.showExitInfoDialog(this, mStartTime, viewModel.number.value ?: 0, false) {
                exitRoom()
            }
        } else {
            mLiveRoom.stopCameraPreview()
            finish()
        }
    }


    // 点击返回键
    override fun onBackPressed() {
        // super is not called, so the back key never closes the screen directly and always takes
        // the preExitRoom path.
        preExitRoom()
    }

    override fun exitRoom() {
        // Clearing the flag first means a later exit request takes the direct finish branch. The
        // destroyRoom result is only logged and does not change what happens next.
        isEnterRoom = false
        mLiveRoom.stopCameraPreview()
        mLiveRoom.destroyRoom(object : TRTCLiveRoomCallback.ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                if (code == 0) {
                    TUILiveLog.d("LiveRoomAnchorFragment", "destroy room ")
                } else {
                    TUILiveLog.d("LiveRoomAnchorFragment", "destroy room failed:$msg")
                }
            }
        })
    }

    override fun onInfoChange(roomInfo: TRTCLiveRoomDef.TRTCLiveRoomInfo) {
    }

    override fun onRoomDestroy() {
    }

    override fun onRoomAnchorEnter(userId: String, isAnchor: Boolean) {
    }

    override fun onRoomAnchorExit(userId: String, isAnchor: Boolean) {
    }

    override fun jinru() {
    }

    override fun likai() {
    }

}
