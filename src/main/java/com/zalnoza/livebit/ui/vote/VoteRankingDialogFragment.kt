/*
 * Shows, in a bottom sheet, a paged ranking of users for one vote whose id comes from the fragment
 * arguments. onCreateView builds a RefreshHelper that joins the refresh view and the adapter's
 * load-more module to a loader that asks the view model for a given page. onViewCreated observes
 * the view model's LiveData and passes each result back through the helper. The helper must exist
 * before that observer runs, so onCreateView has to run first.
 */
package com.zalnoza.livebit.ui.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnoza.livebit.adapter.VoteRankingAdapter
import com.zalnoza.livebit.databinding.DialogVoteRankingBinding
import com.zalnoza.livebit.model.VoteUser
import com.zalnoza.livebit.util.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoteRankingDialogFragment : Hilt_VoteRankingDialogFragment() {

    private lateinit var binding: DialogVoteRankingBinding

    private val viewModel: VoteRankingViewModel by viewModels()

    private lateinit var helper: RefreshHelper

    val adapter = VoteRankingAdapter()

    companion object {
        // Stores the id under "voteId", the same key that onCreateView reads back.
        fun newInstance(voteId: Int): VoteRankingDialogFragment {
            val bundle = Bundle().apply {
                putInt("voteId", voteId)
            }
            return VoteRankingDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogVoteRankingBinding.inflate(inflater, container, false)
        binding.apply {
            ivBack.setOnClickListener {
                dismiss()
            }

            rv.adapter = adapter

            // If the arguments Bundle is null, voteId is null and the loader below requests
            // nothing.
            val voteId = arguments?.getInt("voteId")

            helper = RefreshHelper(
                refresh,
                adapter.loadMoreModule,
                {
                    // For example, a refresh passes page 1 and a load-more after it passes page 2,
                    // each as it.
                    if (voteId != null) {
                        viewModel.requestVoteList(voteId, it)
                    }
                }
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as BottomSheetDialog).behavior.apply {
            isDraggable = false
        }

        viewModel.voteUserList.observe(viewLifecycleOwner) {
            helper.handleData(it) { page, data ->
                if (page == 1) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
            }
        }
    }

}
