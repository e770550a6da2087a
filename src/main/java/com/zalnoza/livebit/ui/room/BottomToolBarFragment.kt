/*
 * Builds the bottom toolbar of a live room screen from the room and user data in the
 * activity-scoped LiveRoomViewModel. onCreateView decides whether the user is the anchor and
 * whether the room is ROOM_CHAT or ROOM_LIVE, sets button visibility and the TRTC role, and wires
 * clicks to view-model actions, TRTC audio and camera calls, and dialogs. onViewCreated then
 * observes view-model LiveData for chat messages, gift animations, wheat requests and their
 * results, and speech permission. The micOpen flag is shared between the mic button and the
 * wheatBottomData observer. getUserInfo and getUserId read the stored user from shared
 * preferences.
 */
package com.zalnoza.livebit.ui.room

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.app.base.enity.UserInfo
import com.app.base.utils.DimenUtil
import com.app.base.utils.SharedPreferencesUtils
import com.app.base.utils.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.FragmentRoomBottomBarBinding
import com.zalnoza.livebit.http.json.FastJsonUtil
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.ui.room.dialog.ApplyWheatDialog
import com.zalnoza.livebit.ui.room.dialog.ApplyWheatListDialogFragment
import com.zalnoza.livebit.ui.room.dialog.BaseDialogFragment
import com.zalnoza.livebit.ui.room.dialog.FixedHeightDialogFragmentFragment
import com.zalnoza.livebit.ui.room.gift.GiftBottomDialog
import com.tencent.qcloud.tim.tuikit.live.TUIKitLive
import com.tencent.qcloud.tim.tuikit.live.component.gift.imp.GiftInfo
import com.tencent.qcloud.tim.tuikit.live.component.input.InputTextMsgDialog
import com.tencent.qcloud.tim.tuikit.live.component.message.ChatEntity
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoom
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import dagger.hilt.android.AndroidEntryPoint
import com.zalnoza.livebit.ui.room.CreateLiveRoomFragment.Companion.ROOM_CHAT
import com.zalnoza.livebit.ui.room.CreateLiveRoomFragment.Companion.ROOM_LIVE
import com.zalnoza.livebit.ui.room.dialog.FixedHeightDialogFragmentFragment.Companion.TYPE_AUDIENCE_NUMBER
import com.zalnoza.livebit.ui.room.dialog.FixedHeightDialogFragmentFragment.Companion.TYPE_FORBIDDEN_SPEECH

@AndroidEntryPoint
class BottomToolBarFragment : Hilt_BottomToolBarFragment() {

    /**
     * Scoped to the host activity, so the room, user id and LiveData here are the same instances
     * any other fragment of that activity gets through activityViewModels.
     */
    private val viewModel: LiveRoomViewModel by activityViewModels()

    // 当前用户是否为主播
    private var isAnchor: Boolean = false

    private lateinit var binding: FragmentRoomBottomBarBinding

    /**
     * Whether local audio capture is running. It starts true because the anchor path starts local
     * audio in onCreateView, and wheatBottomData sets it back to true when this user goes up.
     */
    private var micOpen = true

    /**
     * Assigned at the start of onCreateView, before the anchor branch and the mic listener use it.
     */
    private lateinit var cloud: TRTCCloud

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        cloud = TRTCCloud.sharedInstance(context)
        binding = FragmentRoomBottomBarBinding.inflate(inflater, container, false)
        if (viewModel.room.room.type == ROOM_CHAT) {
            // Posted to the root's queue so the height change runs after inflation returns; only
            // ROOM_CHAT rooms get the 200dp chat area.
            binding.root.post {
                binding.layoutChat.layoutParams =
                    (binding.layoutChat.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = DimenUtil.dp2px(200f)
                    }
            }
        }
        // Compares the view model's string user id with the anchor id turned into a string, e.g.
        // userId "1024" and anchor id 1024 give true.
        isAnchor = viewModel.userId == viewModel.room.anchor.id.toString()
        // Only the anchor switches role and starts audio here; other users get the mic icon later
        // through wheatBottomData.
        if (isAnchor) {
            binding.ivMic.visibility = View.VISIBLE
            cloud.switchRole(TRTCCloudDef.TRTCRoleAnchor)
            cloud.startLocalAudio()
        }
        // In chat rooms the anchor sees the anchor group and everyone else sees the wheat button;
        // for any other room type initLiveRoomView hides both.
        if (viewModel.room.room.type == ROOM_CHAT) {
            binding.groupAnchor.isVisible = isAnchor
            binding.ivWheat.isVisible = !isAnchor
        } else {
            initLiveRoomView()
        }
        initSwitchCameraAndGiftIcon()
        // The mic icon's visibility stands for "already up": wheatBottomData shows it and
        // wheatBottomCancelData hides it, so a visible mic calls downWheat and a hidden one opens
        // the apply dialog.
        binding.ivWheat.setOnClickListener {
            if (binding.ivMic.visibility == View.VISIBLE) {
                viewModel.downWheat()
            } else {
                showWheatApplyDialog()
            }
        }
        binding.ivSwitchCamera.setOnClickListener {
            TRTCLiveRoom.sharedInstance(context).switchCamera()
        }

        binding.ivExit.setOnClickListener {
            viewModel.pressExit()
        }

        binding.ivGift.setOnClickListener { showGiftDialog() }
        binding.ivMenu.setOnClickListener { showBottomMenuDialog() }

        binding.ivBeauty.setOnClickListener {
            viewModel.showBeautyPanel.value = true
        }

        // The icon and capture change first, then micOpen flips, so the first tap after startup
        // (micOpen true) closes the mic.
        binding.ivMic.setOnClickListener {
            if (micOpen) {
                binding.ivMic.setImageResource(R.drawable.ic_mic_close)
                cloud.stopLocalAudio()
            } else {
                binding.ivMic.setImageResource(R.drawable.ic_mic)
                cloud.startLocalAudio()
            }
            micOpen = !micOpen
        }

        // Must run after cloud and the view model's room are available, since the send listener
        // reads viewModel.avatar and the shared TRTCLiveRoom.
        initBottomView()
        binding.layoutChat.radiusTagSpan(getString(R.string.apply_wheat_warning))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // IM消息显示
        viewModel.chatEntity.observe(viewLifecycleOwner, { chatEntity: ChatEntity ->
            binding.layoutChat.addMessageToList(chatEntity)
        })

        // Events with a null userId are dropped, which makes the later userId!! safe inside the
        // dialog listeners.
        viewModel.applyWheatData.observe(viewLifecycleOwner) {
            if (it.userId == null) {
                return@observe
            }
            // Only the anchor handles requests; the id here comes from shared preferences through
            // getUserId, not from viewModel.userId.
            if (getUserId().toInt() == viewModel.room.anchor.id) {
                // onlineType 1 only changes the dialog text; both branches send the same accept or
                // reject call with the requester's userId.
                if (it.onlineType == 1) {
                    val content = BaseDialogFragment.getWheatDialogContent(
                        activity!!,
                        it.userName,
                        "用户",
                        "申请C位上麦聊天"
                    )

                    val dialog = BaseDialogFragment.newInstance("申请上麦")
                    dialog.setLeftText("同意")
                    dialog.setRightText("拒绝")
                    dialog.setContent(content)
                    // The left button accepts (true) and the right button rejects (false); each
                    // closes the dialog after the call.
                    dialog.setLeftClickListener {
                        viewModel.handleApplyWheat(viewModel.room.room.id, it.userId!!, true)
                        dialog.dismiss()
                    }

                    dialog.setRightClickListener {
                        viewModel.handleApplyWheat(viewModel.room.room.id, it.userId!!, false)
                        dialog.dismiss()
                    }

                    dialog.show(childFragmentManager, "WheatConfirmDialogFragment")
                } else {
                    val content = BaseDialogFragment.getWheatDialogContent(
                        activity!!,
                        it.userName,
                        "用户",
                        "申请上麦聊天"
                    )
                    val dialog = BaseDialogFragment.newInstance("申请上麦")
                    dialog.setLeftText("同意")
                    dialog.setRightText("拒绝")
                    dialog.setContent(content)
                    dialog.setLeftClickListener {
                        viewModel.handleApplyWheat(viewModel.room.room.id, it.userId!!, true)
                        dialog.dismiss()
                    }

                    dialog.setRightClickListener {
                        viewModel.handleApplyWheat(viewModel.room.room.id, it.userId!!, false)
                        dialog.dismiss()
                    }

                    dialog.show(childFragmentManager, "WheatConfirmDialogFragment")
                }
            }
        }

        // Only SUCCESS and ERROR produce a toast; any other status is ignored, and errors show the
        // message from the result.
        viewModel.applyCenterResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                Toast.makeText(requireContext(), "申请C位成功", Toast.LENGTH_SHORT).show()
            } else if (it.status == Status.ERROR) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.applyWheatResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                Toast.makeText(requireContext(), "申请上麦成功", Toast.LENGTH_SHORT).show()
            } else if (it.status == Status.ERROR) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // Copies each gift event into a new GiftInfo, so every event starts its own animation in
        // giftLayout.
        viewModel.giftData.observe(viewLifecycleOwner) {
            val giftInfo = GiftInfo()
            giftInfo.giftPicUrl = it.giftThumbnail
            giftInfo.sendUserHeadIcon = it.headPortrait
            giftInfo.sendUser = it.userName
            giftInfo.title = it.giftName
            giftInfo.number = it.giftNumber
            binding.giftLayout.show(giftInfo)
        }

        // Only events for this user change the toolbar; micOpen is reset to true to match the
        // ic_mic icon, so the next mic tap closes audio.
        viewModel.wheatBottomData.observe(viewLifecycleOwner) {
            if (it.userId == viewModel.userId.toInt()) {
                micOpen = true
                binding.ivWheat.setImageResource(R.drawable.ic_wheat_close)
                binding.ivMic.setImageResource(R.drawable.ic_mic)
                binding.ivMic.visibility = View.VISIBLE
            }
        }

        // Hiding the mic makes the next wheat tap open the apply dialog again.
        viewModel.wheatBottomCancelData.observe(viewLifecycleOwner) {
            if (it.userId == viewModel.userId.toInt()) {
                binding.ivWheat.setImageResource(R.drawable.ic_wheat)
                binding.ivMic.visibility = View.GONE
            }
        }

        // Sets the starting speech state from the userRoom snapshot, if present;
        // forbiddenSpeechData updates it later. A cannot_speech value of 0 allows speech and any
        // other value blocks it.
        viewModel.room.userRoom?.let {
            binding.layoutBottomToolbar.setCanSpeech(it.cannot_speech == 0)
        }

        viewModel.forbiddenSpeechData.observe(viewLifecycleOwner) {
            binding.layoutBottomToolbar.setCanSpeech(it.cannot_speech == 0)
        }
    }

    private fun showGiftDialog() {
        // The last argument tells the gift dialog whether the room is a chat room.
        GiftBottomDialog.newInstance(
            viewModel.room.room.id,
            0,
            viewModel.room.room.type == ROOM_CHAT
        ).show(childFragmentManager, "GiftBottomDialog")
    }

    /**
     * A sent message is added to the local list first, labelled with the local "me" string and the
     * user's avatar, then sent through TRTCLiveRoom; a failed send only shows a toast and the
     * local entry stays.
     */
    private fun initBottomView() {
        val liveRoom = TRTCLiveRoom.sharedInstance(context)
        binding.layoutBottomToolbar.setOnTextSendListener(object :
            InputTextMsgDialog.OnTextSendDelegate {
            override fun onTextSend(msg: String, tanmuOpen: Boolean) {
                val entity = ChatEntity()
                entity.setSenderName(requireContext().getString(R.string.live_message_me))
                entity.setContent(msg)
                entity.setType(0)
                entity.setAvatar(viewModel.avatar)
                viewModel.updateIMMessageList(entity)

                liveRoom.sendRoomTextMsg(msg, object : TRTCLiveRoomCallback.ActionCallback {
                    override fun onCallback(code: Int, msg: String?) {
                        // Any nonzero code counts as failure; the toast uses the TUIKitLive
                        // application context rather than the fragment's context.
                        if (code != 0) {
                            Toast.makeText(
                                TUIKitLive.getAppContext(),
                                R.string.live_message_send_fail,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
            }
        })
    }

    /**
     * 房间类型不为 2 时，隐藏主播操作组和上麦按钮
     */
    private fun initLiveRoomView() {
        binding.groupAnchor.isVisible = false
        binding.ivWheat.isVisible = false
    }

    /**
     * 设置切换摄像机和礼物图标的可见性
     */
    private fun initSwitchCameraAndGiftIcon() {
        // INVISIBLE rather than GONE keeps the gift slot's space in the layout for the anchor.
        if (isAnchor) {
            binding.ivGift.visibility = View.INVISIBLE
        } else {
            binding.ivGift.visibility = View.VISIBLE
        }
        // Switch camera and beauty only appear for the anchor of a ROOM_LIVE room; beauty is only
        // ever made visible here, so in other cases its visibility comes from the layout.
        if (viewModel.room.room.type == ROOM_LIVE && isAnchor) {
            binding.ivSwitchCamera.visibility = View.VISIBLE
            binding.ivBeauty.visibility = View.VISIBLE
        } else {
            binding.ivSwitchCamera.visibility = View.INVISIBLE
        }
    }

    private fun showWheatApplyDialog() {
        val dialog = ApplyWheatDialog()
        dialog.show(childFragmentManager, "ApplyWheatBottomDialog")
    }

    /**
     * Each menu item opens its dialog fragment and then dismisses the sheet; findViewById is
     * nullable, so a missing item just gets no listener.
     */
    private fun showBottomMenuDialog() {
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(R.layout.dialog_room_bottom_menu)
        dialog.findViewById<TextView>(R.id.tv_wheat_apply)?.setOnClickListener {
            val dialogFragment = ApplyWheatListDialogFragment()
            dialogFragment.show(childFragmentManager, "ApplyWheatAnchorDialog")
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tv_forbidden)?.setOnClickListener {
            // The dialog type constant picks what the shared fixed-height dialog shows; all three
            // menu dialogs use the same fragment tag.
            val dialogFragment = FixedHeightDialogFragmentFragment.newInstance(TYPE_FORBIDDEN_SPEECH)
            dialogFragment.show(childFragmentManager, "ApplyWheatAnchorDialog")
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tv_list)?.setOnClickListener {
            val dialogFragment = FixedHeightDialogFragmentFragment.newInstance(TYPE_AUDIENCE_NUMBER)
            dialogFragment.show(childFragmentManager, "ApplyWheatAnchorDialog")
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Reads the "pref_user" preference and parses its "data" field into UserInfo. It returns null
     * without a toast when the preference is missing, and shows a toast when parsing yields null.
     */
    fun getUserInfo(): UserInfo? {
        return SharedPreferencesUtils.getStringValue(
            activity as Context?,
            "pref_user",
            null
        )?.let {
            val userInfo: UserInfo? = FastJsonUtil.getObject(
                it, "data", UserInfo::class.java
            )
            if (userInfo == null) {
                ToastUtil.showShortToast("无用户信息！")
                return@let null
            } else {
                return@let userInfo
            }
        }
    }

    fun getUserId(): String {
        // Turns the id into an Int and then a string, e.g. a stored id of 42 gives "42"; with no
        // user info the result is "".
        return getUserInfo()?.let { "" + getUserInfo()!!.id.toInt() } ?: ""
    }
}
