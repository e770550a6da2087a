/*
 * Shows the room's online audience in a list whose row button depends on the type argument. With
 * TYPE_FORBIDDEN_SPEECH it asks whether to mute or unmute that user; otherwise it invites the user
 * to the mic or cancels their mic link. Each action goes through a confirmation dialog into an
 * ApplyWheatViewModel request that carries the row's list position. The result comes back through
 * a LiveData observer, which uses that position to update the row in place. The title shows the
 * audience count and reads 0 until the list first loads.
 */
package com.zalnoza.livebit.ui.room.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zalnoza.livebit.R
import com.zalnoza.livebit.adapter.RoomAudienceAdapter
import com.zalnoza.livebit.databinding.DialogApplyWheatListBinding
import com.zalnoza.livebit.model.RoomAudience
import com.zalnoza.livebit.model.Status
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoom
import dagger.hilt.android.AndroidEntryPoint

/**
 * 在线观众列表，用于禁言或邀请上麦
 */
@AndroidEntryPoint
class FixedHeightDialogFragmentFragment : Hilt_FixedHeightDialogFragmentFragment() {
    private lateinit var binding: DialogApplyWheatListBinding

    private val viewModel by viewModels<ApplyWheatViewModel>()

    companion object {
        // The two modes passed to newInstance; onViewCreated treats any value other than
        // TYPE_FORBIDDEN_SPEECH as the mic-invite mode.
        const val TYPE_FORBIDDEN_SPEECH = 0
        const val TYPE_AUDIENCE_NUMBER = 1

        // The mode goes into the arguments Bundle so it is restored when the system recreates the
        // fragment.
        fun newInstance(type: Int): FixedHeightDialogFragmentFragment {
            return FixedHeightDialogFragmentFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogApplyWheatListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to 0, which is the forbidden-speech mode.
        val type = requireArguments().getInt("type", 0)
        val adapter = RoomAudienceAdapter(type)
        binding.rvList.adapter = adapter
        // Placeholder title until audienceList delivers data.
        binding.tvTitle.text = getAudienceNumberTitle(0)
        // Only clicks on the tv_operate child view reach the listener below, so this registration
        // must stay.
        adapter.addChildClickViewIds(R.id.tv_operate)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                baseAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = adapter.getItem(position)
                if (type == TYPE_FORBIDDEN_SPEECH) {
                    showForbiddenDialog(position, item)
                } else {
                    // 上麦
                    if (item.is_online == 3) {
                        // 取消连麦
                        viewModel.cancelAudienceWheat(item.rooms_id, item.id, position)
                    } else {
                        // 邀请连麦
                        showApplyWheatDialog(item, position)
                    }
                }
            }
        })

        // The request is started before observing; LiveData still hands the latest value to the
        // observer once it is attached.
        viewModel.requestAudienceList(roomViewModel.room.room.id)
        viewModel.audienceList.observe(viewLifecycleOwner) {
            // A result with null data leaves both the list and the title as they were.
            if (it.data != null) {
                adapter.setList(it.data)
                binding.tvTitle.text = getAudienceNumberTitle(it.data.size)
            }
        }

        viewModel.muteResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null) {
                // The row is found by the position sent with muteUser, and cannot_speech takes the
                // operation value from the result instead of being flipped locally.
                val item = adapter.getItem(it.data.position)
                item.cannot_speech = it.data.operation
                adapter.notifyItemChanged(it.data.position)
            } else if (it.status == Status.ERROR) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.cancelAudienceResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null) {
                // The data is the position passed to cancelAudienceWheat; setting is_online to 0
                // makes the next click take the invite branch.
                val position = it.data
                val item = adapter.getItem(position)
                item.is_online = 0
                adapter.notifyItemChanged(position)
            } else if (it.status == Status.ERROR) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.inviteResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null) {

            } else if (it.status == Status.ERROR) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showApplyWheatDialog(item: RoomAudience, position: Int) {
        // The left button sends a C位 invite (true) and the right button a normal invite (false),
        // both for the same row position.
        val dialog = BaseDialogFragment.newInstance("邀请上麦")
        dialog.setContent(BaseDialogFragment.Companion.getWheatDialogContent(
            requireContext(),
            item.user?.user_name ?: "",
            "邀请观众",
            "上麦聊天"
        ))
        dialog.setRightColor(ContextCompat.getColor(requireContext(), R.color.color_primary))
        dialog.setLeftText("C位邀请")
        dialog.setRightText("普通邀请")
        dialog.setLeftClickListener {
            viewModel.inviteWheat(item.rooms_id, item.user_id, true, position)
        }
        dialog.setRightClickListener {
            viewModel.inviteWheat(item.rooms_id, item.user_id, false, position)
        }
        dialog.show(childFragmentManager, "WheatConfirmDialogFragment")
    }

    private fun showForbiddenDialog(
        position: Int,
        item: RoomAudience
    ) {
        val dialog = BaseDialogFragment()
        // A cannot_speech of 0 means the user can speak, so the dialog offers to mute; any other
        // value offers to unmute.
        if (item.cannot_speech == 0) {
            dialog.setContent(BaseDialogFragment.Companion.getWheatDialogContent(
                requireContext(), item.user?.user_name ?: "", "确定禁言", "吗?"
            ))
        } else {
            dialog.setContent(BaseDialogFragment.Companion.getWheatDialogContent(
                requireContext(), item.user?.user_name ?: "", "确定取消禁言", "吗?"
            ))
        }
        // The mute flag is read from cannot_speech when the button is tapped, before the result
        // observer changes it, so the server request and the local audio call get the same value.
        dialog.setRightClickListener {
            viewModel.muteUser(
                roomViewModel.room.room.id,
                item.user_id,
                position,
                item.cannot_speech == 0
            )
            // Applies the same flag to this user's remote audio in TRTCLiveRoom, using the numeric
            // user id as a string.
            TRTCLiveRoom.sharedInstance(context)
                .muteRemoteAudio(item.user_id.toString(), item.cannot_speech == 0)
        }
        dialog.show(childFragmentManager, "WheatConfirmDialogFragment")
    }

    /**
     * For example, number 12 gives "在线观众12人", and both spans cover indexes 4 to 6, which is only
     * the digits.
     */
    private fun getAudienceNumberTitle(number: Int): SpannableString {
        val color = ContextCompat.getColor(requireContext(), R.color.color_primary)
        val numberString = "$number"
        val content = SpannableString("在线观众${numberString}人")
        // Index 4 is where the number starts, right after the four-character prefix "在线观众".
        content.setSpan(ForegroundColorSpan(color), 4, 4 + numberString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The true flag makes 18 a dip size, so it scales with screen density.
        content.setSpan(AbsoluteSizeSpan(18, true), 4, 4 + numberString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return content
    }
}
