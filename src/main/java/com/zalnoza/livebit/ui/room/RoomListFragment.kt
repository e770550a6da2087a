/*
 * Shows the room list screen: a tab pager of room pages, a create-room button that needs login,
 * and a banner of votes loaded through VoteViewModel. The vote observer stores the list and feeds
 * the banner adapter in the same step. This keeps banner positions in line with voteList indices,
 * so a banner click can navigate to that vote by its id.
 */
package com.zalnoza.livebit.ui.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalnoza.livebit.R
import com.zalnoza.livebit.adapter.BannerImageAdapter
import com.zalnoza.livebit.databinding.FragmentRoomListBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.model.Vote
import com.zalnoza.livebit.ui.vote.VoteViewModel
import com.zalnoza.livebit.util.actionIfLogin
import com.zalnoza.livebit.util.initTabLayout
import com.zalnoza.livebit.util.initToolbar
import com.zalnoza.livebit.widget.safeNavigate
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomListFragment : Hilt_RoomListFragment() {

    private lateinit var binding: FragmentRoomListBinding
    private val voteViewModel: VoteViewModel by viewModels()


    /**
     * Tab titles, handed to initTabLayout together with the pager.
     */
    private val tabs =
        listOf("热门", "直播", "聊吧")

    /**
     * Holds the votes shown in the banner. It stays null until the first successful load, and the
     * banner click handler indexes into it by position.
     */
    private var voteList: List<Vote>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoomListBinding.inflate(inflater, container, false)
        binding.pager.adapter = RoomPageAdapter(this)
        initToolbar(binding.root, R.string.title_room)
        initTabLayout(
            tabs,
            binding.tabLayout,
            binding.pager
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCreateRoom.setOnClickListener {
            // Creating a room goes through actionIfLogin with the view model's login state, so
            // navigation happens only via that gate.
            actionIfLogin(voteViewModel.isLogin) {
                findNavController().safeNavigate(RoomListFragmentDirections.toCreateLiveRoom())
            }

        }
        // Starts empty; the images arrive from the vote observer below.
        val bannerImageAdapter = BannerImageAdapter(emptyList());
        binding.banner.addBannerLifecycleObserver(this) //添加生命周期观察者
            .setAdapter(bannerImageAdapter)
            .setOnBannerListener { _, position ->
                findNavController().navigate(
                    RoomListFragmentDirections.toVoting(
                        voteList!![position].id
                    )
                )
            }
            .indicator = CircleIndicator(requireContext())
        voteViewModel.voteList.observe(viewLifecycleOwner) {
            val data = it.data
            if (it.status == Status.SUCCESS && data != null) {
                voteList = data.list
                // Only a successful result with data replaces the list. Each banner image is a
                // vote logo, so banner position n maps to data.list[n].
                bannerImageAdapter.setDatas(data.list.map { v -> v.logo }.toMutableList())
                bannerImageAdapter.notifyDataSetChanged()
            }
        }
    }

}
