/*
 * Shows a voice room's seats: the anchor, one center seat and four male and four female seats.
 * They are filled first from the room detail in the activity-scoped LiveRoomViewModel, then kept
 * current by its wheatData and wheatCancelData observers. onCreateView builds the seat lists that
 * onViewCreated later indexes. When an event concerns the current user, the shared TRTC cloud
 * switches that user's role and local audio.
 */
package com.zalnoza.livebit.ui.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import coil.clear
import coil.load

import com.zalnoza.livebit.databinding.FragmentVoiceContainerBinding
import com.zalnoza.livebit.model.RoomDetail
import com.zalnoza.livebit.ui.user.UserDetailActivity
import com.zalnoza.livebit.widget.VoiceRoomUser
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoiceContainerFragment : Hilt_VoiceContainerFragment() {
    private lateinit var binding: FragmentVoiceContainerBinding
    private val viewModel: LiveRoomViewModel by activityViewModels()
    private lateinit var maleViews: List<VoiceRoomUser>
    private lateinit var femaleViews: List<VoiceRoomUser>

    /**
     * Id of the user in the center seat, null when the seat is empty, in which case a click on the
     * center avatar does nothing.
     */
    private var centerId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoiceContainerBinding.inflate(inflater, container, false)
        // List index is seat position minus one, so position 1 maps to wheatMale1.
        maleViews = listOf(binding.wheatMale1, binding.wheatMale2, binding.wheatMale3, binding.wheatMale4)
        femaleViews = listOf(binding.wheatFemale1, binding.wheatFemale2, binding.wheatFemale3, binding.wheatFemale4)
        binding.ivCenterAvatar.setOnClickListener {
            centerId?.let {
                UserDetailActivity.start(requireContext(), it)
            }
        }
        binding.ivAnchorAvatar.setOnClickListener {
            UserDetailActivity.start(requireContext(), viewModel.room.anchor.id)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cloud = TRTCCloud.sharedInstance(context)
        updateAnchor()
        updateCenter()
        // Each entry is routed by its own gender field, not by which bean it came from.
        initWheatData(viewModel.room.maleShangMai)
        initWheatData(viewModel.room.femaleShangMai)
        viewModel.wheatData.observe(viewLifecycleOwner) {
            // Only events about the current user touch the microphone, while seats update for
            // every user.
            if (it.userId == viewModel.userId.toInt()) {
                // 用户上麦
                cloud.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                cloud.startLocalAudio()
            }
            // onlineType 1 marks the center seat, and any other value is treated as a gendered
            // seat.
            if (it.onlineType == 1) {
                centerId = it.userId
                binding.ivCenterAvatar.load(it.headPortrait)
            } else {
                setWheatData(it)
            }
        }
        viewModel.wheatCancelData.observe(viewLifecycleOwner) {
            if (it.userId == viewModel.userId.toInt()) {
                // 用户下麦
                cloud.switchRole(TRTCCloudDef.TRTCRoleAudience)
                cloud.stopLocalAudio()
            }
            if (it.onlineType == 1) {
                centerId = null
                binding.ivCenterAvatar.clear()
            } else {
                // Positions outside 1..4 are skipped; for example, position 3 with gender 2 clears
                // femaleViews[2].
                if (it.onlinePosition in 1..4) {
                    if (it.gender == 1) {
                        maleViews[it.onlinePosition - 1].clear()
                    } else {
                        femaleViews[it.onlinePosition - 1].clear()
                    }
                }
            }
        }
    }

    private fun updateAnchor() {
        viewModel.room.anchor.apply {
            binding.ivAnchorAvatar.load(head_portrait)
            binding.tvAnchorName.text = user_name
        }
    }

    private fun updateCenter() {
        viewModel.room.c_position?.let {
            centerId = it.userId
            binding.ivCenterAvatar.load(it.headPortrait)
        }
    }

    private fun initWheatData(data: RoomDetail.ShangMaiBean) {
        setWheatData(data.one)
        setWheatData(data.two)
        setWheatData(data.three)
        setWheatData(data.four)
    }

    /**
     * Puts a filled seat into the male list when gender is 1 and into the female list for any
     * other value, at index onlinePosition minus one.
     */
    private fun setWheatData(data: RoomDetail.ShangMaiData) {
        // Empty seats are left as they are
        if (data.userId == null) {
        } else {
            if (data.gender == 1) {
                maleViews[data.onlinePosition - 1].setValue(data)
            } else {
                femaleViews[data.onlinePosition - 1].setValue(data)
            }
        }
    }
}
