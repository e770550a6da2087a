/*
 * Builds a banner whose images are the logos of the vote list that VoteViewModel publishes.
 * voteList keeps the matching Vote objects in the same order, so the banner position of a tap is
 * looked up there to get the vote id for navigation.
 */
package com.zalnoza.livebit.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.youth.banner.indicator.CircleIndicator
import com.zalnoza.livebit.adapter.BannerImageAdapter
import com.zalnoza.livebit.databinding.FragmentHomeBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.model.Vote
import com.zalnoza.livebit.ui.MainFragmentDirections
import com.zalnoza.livebit.ui.vote.VoteViewModel
import com.zalnoza.livebit.widget.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

/**
 * Home page of the main tabs: the banner of vote events; a tap opens that vote through
 * MainFragment's to_vote action.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private lateinit var binding: FragmentHomeBinding
    private val voteViewModel: VoteViewModel by viewModels()
    /**
     * Empty until the first successful result. Banner position i maps to voteList[i].
     */
    private var voteList: List<Vote> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bannerImageAdapter = BannerImageAdapter(emptyList())
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(bannerImageAdapter)
            .setOnBannerListener { _, position ->
                voteList.getOrNull(position)?.let {
                    findNavController().safeNavigate(MainFragmentDirections.toVote(it.id))
                }
            }
            .indicator = CircleIndicator(requireContext())
        // Tied to viewLifecycleOwner so that updates stop when the view is destroyed and start
        // again with a new view.
        voteViewModel.voteList.observe(viewLifecycleOwner) {
            val data = it.data
            // Only a success that carries data replaces the banner. Any other result leaves the
            // previous images and voteList as they were.
            if (it.status == Status.SUCCESS && data != null) {
                voteList = data.list
                bannerImageAdapter.setDatas(data.list.map { v -> v.logo }.toMutableList())
                bannerImageAdapter.notifyDataSetChanged()
            }
        }
    }
}
