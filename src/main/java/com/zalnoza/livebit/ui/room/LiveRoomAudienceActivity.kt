/*
 * Runs the viewer screen for a live room. action starts it with the RoomDetail serialized to JSON
 * under the "room" extra. onCreate lays out llVideoView and wires the close and pressExit
 * handlers, then calls enterRoom. Room events are passed on to llVideoView: anchors entering or
 * leaving start or stop their video, and info changes update the room status. A destroyed room
 * ends with showErrorAndQuit. isEnterRoom guards both joining and leaving, so repeated calls do
 * nothing.
 */
package com.zalnoza.livebit.ui.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.ActivityLiveRoomAudienceBinding
import com.zalnoza.livebit.model.RoomDetail
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget.LiveVideoManagerLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveRoomAudienceActivity : Hilt_LiveRoomAudienceActivity() {
    private lateinit var binding: ActivityLiveRoomAudienceBinding

    override fun onInfoChange(roomInfo: TRTCLiveRoomDef.TRTCLiveRoomInfo) {
        // Only roomStatus from the new info is passed to the video layout.
        binding.llVideoView.updateRoomStatus(roomInfo.roomStatus)
    }

    override fun onRoomAnchorEnter(userId: String, isAnchor: Boolean) {
        binding.llVideoView.startAnchorVideo(
            userId,
            isAnchor,
            object : TRTCLiveRoomCallback.ActionCallback {
                override fun onCallback(code: Int, msg: String?) {
                    // A nonzero code means the video could not start. For an anchor, this reuses
                    // onRoomAnchorExit so its video is stopped.
                    if (code != 0) {
                        if (isAnchor) {
                            onRoomAnchorExit(userId, isAnchor)
                        }
                    }
                }
            })
    }

    override fun onRoomAnchorExit(userId: String, isAnchor: Boolean) {
        binding.llVideoView.stopAnchorVideo(userId, isAnchor, null)
    }

    override fun onRoomDestroy() {
        // Disbanding is reported with code 0 and the disband text.
        showErrorAndQuit(0, getString(R.string.live_warning_room_disband))
    }

    override fun jinru() {

    }

    override fun likai() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveRoomAudienceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 更新view的layout
        binding.llVideoView.updateVideoLayoutByWindowStatus()
        // 设置观众的关闭事件
        binding.llVideoView.setVideoManagerLayoutDelegate(object :
            LiveVideoManagerLayout.VideoManagerLayoutDelegate {
            override fun onClose() {
                finish()
            }
        })
        // An exit press leaves the room before closing the screen.
        viewModel.pressExit.observe(this) {
            exitRoom()
            finish()
        }
        enterRoom()
    }

    private fun enterRoom() {
        // 进入房间
        if (isEnterRoom) {
            // Returns early if already joined, so a second call does not enter twice.
            return
        }
        // Joins the room whose id is viewModel.room.room.tenim_id converted to Int. The false and
        // "" arguments are passed through unchanged.
        mLiveRoom.enterRoom(viewModel.room.room.tenim_id.toInt(),
            false,
            "",
            object : TRTCLiveRoomCallback.ActionCallback {
                override fun onCallback(code: Int, msg: String?) {
                    if (code == 0) {
                        isEnterRoom = true
                        // The bottom fragment is shown only after a successful join. On failure it
                        // stays hidden.
                        binding.fragmentBottom.visibility = View.VISIBLE
                    } else {
                        exitRoom()
                    }
                }
            })
    }

    /**
     * Does something only while joined. It passes no callback and clears the flag, so back press,
     * pressExit and a failed join can all call it in any order.
     */
    override fun exitRoom() {
        if (isEnterRoom) {
            // 退出房间
            mLiveRoom.exitRoom(null)
            isEnterRoom = false
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        exitRoom()
        finish()
    }

    companion object {
        fun action(context: Context, roomDetail: RoomDetail) {
            val intent = Intent(context, LiveRoomAudienceActivity::class.java)
            // Gson turns roomDetail into a JSON string, so the extra is a plain String.
            intent.putExtra("room", Gson().toJson(roomDetail))
            context.startActivity(intent)
        }
    }
}
