/*
 * Runs the broadcaster screen. Camera preview starts first, and a countdown plays over it. When
 * the countdown ends, a room is created and publishing begins. Back presses and the view model's
 * pressExit both go through preExitRoom. Before the room exists, that path only stops the preview
 * and finishes. After creation it shows an exit dialog whose action calls exitRoom. The beauty
 * panel is built once in initBeauty and bound to the live room's beauty manager. It is cleared
 * again in exitRoom.
 */
package com.zalnoza.livebit.ui.room

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.ActivityLiveRoomAnchorBinding
import com.zalnoza.livebit.util.DialogHelper
import com.tencent.liteav.demo.beauty.utils.BeautyUtils
import com.tencent.liteav.demo.beauty.view.BeautyPanel
import com.tencent.qcloud.tim.tuikit.live.component.countdown.CountDownTimerView
import com.tencent.qcloud.tim.tuikit.live.component.countdown.ICountDownTimerView
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef
import com.tencent.qcloud.tim.tuikit.live.utils.TUILiveLog
import com.tencent.trtc.TRTCCloudDef
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveRoomAnchorActivity :
    Hilt_LiveRoomAnchorActivity() {
    private lateinit var binding: ActivityLiveRoomAnchorBinding

    //美颜组件
    private lateinit var mLayoutBeautyPanel: BeautyPanel
    /**
     * Stays 0 until publishing succeeds. It is then passed to the exit dialog as the live start
     * time.
     */
    private var mStartTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveRoomAnchorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The room name from the view model becomes the stream title used when the countdown
        // finishes.
        initData(viewModel.room.room.name)
        initBeauty()
    }

    /**
     * super is not called, so back never closes the screen directly. Exit always goes through
     * preExitRoom.
     */
    override fun onBackPressed() {
        preExitRoom()
    }

    private fun initData(streamTitle: String) {
        // The countdown starts before the preview, and its listener is attached right after. The
        // room is created only when it completes.
        binding.countdownTimerView.countDownAnimation(CountDownTimerView.DEFAULT_COUNTDOWN_NUMBER)
        // 开启预览
        mLiveRoom.startCameraPreview(true, binding.videoViewAnchor, null)
        binding.countdownTimerView.setOnCountDownListener(object :
            ICountDownTimerView.ICountDownListener {
            override fun onCountDownComplete() {
                startLive(streamTitle)
            }
        })
        // Both observers call into state set up elsewhere in onCreate. mLayoutBeautyPanel is
        // assigned by initBeauty, which runs after this method.
        viewModel.showBeautyPanel.observe(this) {
            mLayoutBeautyPanel.show()
        }
        viewModel.pressExit.observe(this) {
            preExitRoom()
        }
    }

    override fun onRoomDestroy() {

    }

    override fun onInfoChange(roomInfo: TRTCLiveRoomDef.TRTCLiveRoomInfo) {

    }

    override fun onRoomAnchorEnter(userId: String, isAnchor: Boolean) {

    }

    override fun onRoomAnchorExit(userId: String, isAnchor: Boolean) {

    }

    override fun jinru() {

    }

    override fun likai() {

    }

    //创建房间
    private fun startLive(streamTitle: String) {
        val param: TRTCLiveRoomDef.TRTCCreateRoomParam = TRTCLiveRoomDef.TRTCCreateRoomParam()
        // 直播间名称
        param.roomName = streamTitle
        // 直播间封面
        param.coverUrl = viewModel.room.room.head_portrait
        // The room id is viewModel.room.room.tenim_id converted to Int. The title and cover go in
        // param.
        mLiveRoom.createRoom(viewModel.room.room.tenim_id.toInt(),
            param,
            object : TRTCLiveRoomCallback.ActionCallback {
                override fun onCallback(code: Int, msg: String?) {
                    // Code 0 means the room was created. isEnterRoom is set before
                    // onCreateRoomSuccess, so any later exit shows the dialog instead of finishing
                    // at once.
                    if (code == 0) {
                        Toast.makeText(
                            this@LiveRoomAnchorActivity,
                            R.string.live_create_room_success,
                            Toast.LENGTH_SHORT
                        ).show()
                        isEnterRoom = true
                        onCreateRoomSuccess()
                    } else {
                        Toast.makeText(
                            this@LiveRoomAnchorActivity,
                            R.string.live_create_room_fail,
                            Toast.LENGTH_SHORT
                        ).show()
                        showErrorAndQuit(code, msg)
                    }
                }
            })
    }

    private fun onCreateRoomSuccess() {
        // The after-live group and the bottom fragment stay hidden until the room exists.
        binding.groupAfterLive.visibility = View.VISIBLE
        binding.fragmentBottom.visibility = View.VISIBLE
        // Audio quality is set before publishing starts, so the published stream uses the default
        // quality.
        mLiveRoom.setAudioQuality(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
        // 开始推流
        mLiveRoom.startPublish("", object : TRTCLiveRoomCallback.ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                if (code == 0) {
                    // The start time is recorded only when publishing succeeds. A failed publish
                    // shows a toast and leaves mStartTime at 0.
                    mStartTime = System.currentTimeMillis()
                    TUILiveLog.d("TRTCLiveRoomCallback", "start live success")
                } else {
                    Toast.makeText(
                        this@LiveRoomAnchorActivity,
                        "start publish failed:$msg",
                        Toast.LENGTH_SHORT
                    ).show()
                    TUILiveLog.e("TRTCLiveRoomCallback", "start live failed:$msg")
                }
            }
        })
    }

    /**
     * Resets isEnterRoom first, then frees the beauty panel and preview before destroying the
     * room. The destroy callback only logs and does not finish the activity.
     */
    override fun exitRoom() {
        isEnterRoom = false
        // 清除 Beauty资源
        mLayoutBeautyPanel.clear()
        // 关闭视频预览
        mLiveRoom.stopCameraPreview()
        // 关闭推流
        mLiveRoom.destroyRoom(object : TRTCLiveRoomCallback.ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                if (code == 0) {
                    // 成功
                    TUILiveLog.d("LiveRoomAnchorFragment", "destroy room ")
                } else {
                    // 失败
                    TUILiveLog.d("LiveRoomAnchorFragment", "destroy room failed:$msg")
                }
            }
        })
    }

    /**
     * isEnterRoom decides which path runs. It is true only after createRoom reported success and
     * before exitRoom.
     */
    private fun preExitRoom() {
        if (isEnterRoom) {
            // The viewer count falls back to 0 when number has no value. The trailing lambda runs
            // exitRoom when DialogHelper invokes it.
            DialogHelper.showExitInfoDialog(this, mStartTime, viewModel.number.value ?: 0, false) {
                exitRoom()
            }
        } else {
            // 关闭视频预览
            mLiveRoom.stopCameraPreview()
            finish()
        }
    }

    /**
     * Reads the beauty presets from the live_beauty_custom_data.json asset and builds the panel's
     * info from them. The panel is then linked to mLiveRoom.beautyManager.
     */
    private fun initBeauty() {
        mLayoutBeautyPanel = BeautyPanel(this)
        val jsonStr =
            BeautyUtils.readAssetsFile("live_beauty_custom_data.json")
        val info = BeautyUtils.createBeautyInfo(jsonStr)
        mLayoutBeautyPanel.setBeautyInfo(info)
        mLayoutBeautyPanel.setBeautyManager(mLiveRoom.beautyManager)
    }

}
