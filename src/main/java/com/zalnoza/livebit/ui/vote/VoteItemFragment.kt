/*
 * Shows one page of vote candidates for a single gender value, pages through them with
 * RefreshHelper and lets the user vote on each row. The fragment reads voteId and gender from the
 * arguments that newInstance sets, so it must be created through that factory or requireArguments
 * fails. Requests go to VoteViewModel. Its voteUserList results either replace the list or are
 * appended to it, and its voteResult carries back the clicked row position so the count can be
 * raised locally without a reload.
 */
package com.zalnoza.livebit.ui.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.base.utils.ToastUtil
import com.zalnoza.livebit.R
import com.zalnoza.livebit.adapter.VoteAdapter
import com.zalnoza.livebit.databinding.FragmentCommonListBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.model.VoteUser
import com.zalnoza.livebit.util.RefreshHelper
import com.zalnoza.livebit.widget.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoteItemFragment : Hilt_VoteItemFragment() {

    private lateinit var binding: FragmentCommonListBinding
    private val viewModel: VoteViewModel by viewModels()
    private lateinit var refreshHelper: RefreshHelper
    val adapter = VoteAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommonListBinding.inflate(inflater, container, false).apply {
            rvList.adapter = adapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.addChildClickViewIds(R.id.btn_vote)
        // The row position travels with the candidate id, so a successful result can point back at
        // the same row.
        adapter.setOnItemChildClickListener { _, _, position ->
            viewModel.vote(adapter.getItem(position).id, position)
        }
        adapter.setOnItemClickListener { _, _, position ->
            findNavController().safeNavigate(
                VoteFragmentDirections.toVotingDetail(
                    adapter.getItem(position).id
                )
            )
        }
        refreshHelper = RefreshHelper(binding.refresh, adapter.loadMoreModule, {
            viewModel.requestVoteUserList(requireArguments().getInt("voteId"), it, requireArguments().getInt("gender"))
        })
        viewModel.voteUserList.observe(viewLifecycleOwner) {
            // Page 1 means a first load, so the list is replaced. Later pages are appended; for
            // example, page 2 adds its rows after page 1's rows.
            refreshHelper.handleData(it) { page, data ->
                if (page == 1)
                    adapter.setList(data)
                else
                    adapter.addData(data)
            }
        }
        viewModel.voteResult.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null) {
                // The row is found by the position sent with the vote, not by id. The item at that
                // index gets its count raised by one, and only that row is redrawn.
                adapter.getItem(it.data).number += 1
                adapter.notifyItemChanged(it.data)
            } else if (it.status == Status.ERROR) {
                ToastUtil.showShortToast(it.message)
            }
        }
    }

    companion object {

        fun newInstance(gender: Int, voteId: Int) =
            VoteItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("gender", gender)
                    putInt("voteId", voteId)
                }
            }
    }
}
