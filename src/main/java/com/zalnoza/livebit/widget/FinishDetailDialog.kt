package com.zalnoza.livebit.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalnoza.livebit.databinding.DialogLiveRoomPublishDetailBinding

/**
 * Summary after a live show ends (dialog_live_room_publish_detail): how long it ran
 * ("live_total_time") and how many watched ("total_audience_count"), both read from the
 * arguments. Closing it also closes the room screen.
 */
class FinishDetailDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogLiveRoomPublishDetailBinding.inflate(inflater, container, false)
        binding.tvTitle.text = "直播已结束"
        binding.tvTime.text = arguments?.getString("live_total_time") ?: ""
        binding.tvMembers.text = arguments?.getString("total_audience_count") ?: ""
        binding.btnAnchorCancel.setOnClickListener {
            dismiss()
            activity?.finish()
        }
        return binding.root
    }
}
