/*
 * Shows the top bar of a live room: the anchor's name, avatar, level and notice, the audience
 * count, and up to three gift-ranking avatars. All data comes from the LiveRoomViewModel scoped to
 * the host activity, so this fragment shares room state with whatever else that activity hosts.
 * onCreateView inflates the binding and wires the click handlers. onViewCreated then fills the
 * views from viewModel.room once, and observes number and giftData so later updates refresh the
 * count and the ranking. The more button opens a bottom sheet that can start a room report or
 * raise an exit signal through the view model.
 */
package com.zalnoza.livebit.ui.room

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.DialogRoomMoreBinding
import com.zalnoza.livebit.databinding.FragmentRoomTopBarBinding
import com.zalnoza.livebit.model.RoomDetail
import com.zalnoza.livebit.ui.user.UserDetailActivity
import com.zalnoza.livebit.widget.RoomRankAvatar
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopToolBarFragment : Hilt_TopToolBarFragment() {
    /**
     * Set only in onCreateView, so the helpers below must not run before the view exists.
     */
    private lateinit var binding: FragmentRoomTopBarBinding

    /**
     * activityViewModels returns the activity's instance, so room, number, giftData and pressExit
     * are the same objects the activity and sibling fragments see.
     */
    private val viewModel: LiveRoomViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoomTopBarBinding.inflate(inflater, container, false)
        binding.ivMore.setOnClickListener {
            showMoreDialog()
        }
        binding.rankAvatar1.setOnClickListener {
            navigateToUserDetail(binding.rankAvatar1)
        }
        binding.rankAvatar2.setOnClickListener {
            navigateToUserDetail(binding.rankAvatar2)
        }
        binding.rankAvatar3.setOnClickListener {
            navigateToUserDetail(binding.rankAvatar3)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        // Seeds the ranking from the room detail; giftData emissions later replace it, and a null
        // gift_ranking hides all three avatars.
        setGiftRank(viewModel.room.gift_ranking)
        viewModel.number.observe(viewLifecycleOwner, Observer {
            binding.tvAudienceNumber.text = it.toString()
        })

        viewModel.giftData.observe(viewLifecycleOwner, Observer {
            // A null ranking list is skipped, so the previously shown avatars stay as they are
            // rather than being hidden.
            it.giftRankingList?.let { ranking -> setGiftRank(ranking) }
        })
    }

    /**
     * Copies the host fields into a LiveAnchorInfo so that setAnchorInfo can render from a single
     * object.
     */
    private fun initData() {
        val anchorInfo = TRTCLiveRoomDef.LiveAnchorInfo()
        val host = viewModel.room.room
        anchorInfo.avatarUrl = host.head_portrait
        anchorInfo.userName = host.name
        anchorInfo.userId = host.tenim_id
        anchorInfo.level = viewModel.room.anchor.level
        anchorInfo.notice = host.notice
        setAnchorInfo(anchorInfo)
        binding.tvAudienceNumber.text = viewModel.room.all_number.toString()
    }

    /**
     * Matches the list size to the number of visible avatars. For example, two entries show
     * avatars 1 and 2 and hide avatar 3, and only avatar 1 is passed true. An empty list, or one
     * with four or more entries, falls to else and hides all three.
     */
    private fun setGiftRank(data: List<RoomDetail.GiftRankData>?) {
        binding.run {
            when {
                data == null -> {
                    binding.rankAvatar1.visibility = View.GONE
                    binding.rankAvatar2.visibility = View.GONE
                    binding.rankAvatar3.visibility = View.GONE
                }
                data.size == 1 -> {
                    binding.rankAvatar1.setValue(data[0],true)
                    binding.rankAvatar1.visibility = View.VISIBLE
                    binding.rankAvatar2.visibility = View.GONE
                    binding.rankAvatar3.visibility = View.GONE
                }
                data.size == 2 -> {
                    binding.rankAvatar1.visibility = View.VISIBLE
                    binding.rankAvatar2.visibility = View.VISIBLE
                    binding.rankAvatar3.visibility = View.GONE
                    binding.rankAvatar1.setValue(data[0],true)
                    binding.rankAvatar2.setValue(data[1])
                }
                data.size == 3 -> {
                    binding.rankAvatar1.visibility = View.VISIBLE
                    binding.rankAvatar2.visibility = View.VISIBLE
                    binding.rankAvatar3.visibility = View.VISIBLE
                    binding.rankAvatar1.setValue(data[0],true)
                    binding.rankAvatar2.setValue(data[1])
                    binding.rankAvatar3.setValue(data[2])
                }
                else -> {
                    binding.rankAvatar1.visibility = View.GONE
                    binding.rankAvatar2.visibility = View.GONE
                    binding.rankAvatar3.visibility = View.GONE
                }
            }
        }
    }

    private fun setAnchorInfo(anchorInfo: TRTCLiveRoomDef.LiveAnchorInfo) {
        // Falls back to userId, which initData fills from tenim_id, when the name is null or
        // empty.
        binding.tvAnchorName.text =
            if (!TextUtils.isEmpty(anchorInfo.userName)) anchorInfo.userName else anchorInfo.userId
        if (!TextUtils.isEmpty(anchorInfo.avatarUrl)) {
            binding.ivAnchorHead.load(anchorInfo.avatarUrl)
        } else {
            binding.ivAnchorHead.load(R.drawable.ic_avatar)
        }
        // For example, level 5 renders as "LV5".
        binding.tvRoomLevel.text = "LV" + anchorInfo.level
        binding.tvNotice.text = anchorInfo.notice
    }

    private fun showMoreDialog() {
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        val rootBinding = DialogRoomMoreBinding.inflate(layoutInflater)
        // The anchor id is converted to a string before comparison because userId is compared as
        // text. The report entry is hidden when the viewer is the anchor.
        if (viewModel.userId == viewModel.room.anchor.id.toString()){
            rootBinding.tvReport.visibility = View.GONE
        }
        rootBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        rootBinding.tvReport.setOnClickListener {
            val intent = Intent(requireContext(), ReportRoomActivity::class.java)
            intent.putExtra("head_portrait", viewModel.room.room.head_portrait)
            intent.putExtra("name", viewModel.room.room.name)
            intent.putExtra("id", viewModel.room.room.id)
            startActivity(intent)
            dialog.dismiss()
        }
        rootBinding.tvExit.setOnClickListener {
            // Nothing exits here; the flag is set on the shared view model for whoever observes
            // pressExit.
            viewModel.pressExit.value = true
            dialog.dismiss()
        }
        dialog.setContentView(rootBinding.root)
        dialog.show()
    }

    private fun navigateToUserDetail(view: RoomRankAvatar) {
        // Avatars whose data is null ignore taps, so no user detail screen opens for them.
        view.data?.let { UserDetailActivity.start(requireContext(), it.userId) }
    }
}
