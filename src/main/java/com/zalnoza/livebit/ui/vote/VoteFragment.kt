/*
 * Shows one vote, identified by the id navigation argument. onCreateView uses that id to wire the
 * toolbar, a two-tab pager, the ranking dialog and the registration route. onViewCreated asks
 * VoteDetailViewModel for the detail and observes its LiveData. Only a successful result with data
 * fills the title and date range. That result is also stored as the vote, which the instructions
 * menu item needs before it can navigate.
 */
package com.zalnoza.livebit.ui.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.FragmentVoteBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.model.Vote
import com.zalnoza.livebit.util.initTabLayout
import com.zalnoza.livebit.util.initToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoteFragment : Hilt_VoteFragment() {

    private lateinit var binding: FragmentVoteBinding

    private val tabs = listOf(
        "第一届",
        "第二届"
    )

    private val viewModel by viewModels<VoteDetailViewModel>()

    private val args: VoteFragmentArgs by navArgs()

    /**
     * Null until the first successful detail arrives, so until then the instructions item does
     * nothing.
     */
    private var vote: Vote? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
        binding = FragmentVoteBinding.inflate(inflater, container, false)
        // The title starts empty and is replaced by the vote name once the detail loads.
        initToolbar(binding.root, "")
        binding.pager.adapter = VotePageAdapter(this, args.id)
        initTabLayout(tabs, binding.tabLayout, binding.pager)
        binding.btnVoteRank.setOnClickListener {
            VoteRankingDialogFragment.newInstance(args.id).show(childFragmentManager, "")
        }
        binding.btnRegistration.setOnClickListener {
            val directions = VoteFragmentDirections.toVoteRegistration(args.id)
            findNavController().navigate(directions)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing after the request loses nothing, since LiveData hands its latest value to a
        // new active observer. Loading and error results leave the screen unchanged.
        viewModel.request(args.id)
        viewModel.voteDetail.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null) {
                vote = it.data
                initToolbar(binding.root, it.data.name)
                // Only the date part of "date time" is shown
                val start = it.data.startDate.split(" ")[0]
                // Only the text before the first space is kept, and a value with no space is kept
                // whole.
                val end = it.data.endDate.split(" ")[0]
                binding.tvTime.text = getString(R.string.vote_format_time, start, end)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_vote, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> {

            }
            R.id.instruction -> {
                vote?.let {
                    val directions = VoteFragmentDirections.toVotingInstructions(it)
                    findNavController().navigate(directions)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
