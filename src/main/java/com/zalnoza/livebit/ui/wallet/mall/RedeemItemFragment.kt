/*
 * Shows one category of points-mall items as a paged list, with the category passed in through
 * newInstance's arguments. onCreateView attaches a PointsMallAdapter to the list. onViewCreated
 * sends item taps to the detail screen and exchange-button taps to the confirm screen, then gives
 * paging to a RefreshHelper that asks the RedeemViewModel for each page. Pages come back through
 * the view model's redeemMalls LiveData and either replace or extend the adapter's data.
 */
package com.zalnoza.livebit.ui.wallet.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.zalnoza.livebit.R
import com.zalnoza.livebit.adapter.PointsMallAdapter
import com.zalnoza.livebit.databinding.FragmentCommonListBinding
import com.zalnoza.livebit.model.RedeemMall
import com.zalnoza.livebit.util.RefreshHelper
import com.zalnoza.livebit.widget.safeNavigate

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedeemItemFragment : Hilt_RedeemItemFragment() {

    companion object {
        const val TYPE_DISCOUNT = 1
        const val TYPE_GODDESS = 2

        fun newInstance(type: Int): RedeemItemFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = RedeemItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: RedeemViewModel by viewModels()
    private lateinit var binding: FragmentCommonListBinding
    val adapter = PointsMallAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommonListBinding.inflate(inflater, container, false)
        binding.rvList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both click listeners cast the item to RedeemMall, so the adapter must only hold
        // RedeemMall entries.
        adapter.setOnItemClickListener { adapter, _, position ->
            val direction =
                RedeemFragmentDirections.toRedeemDetail(adapter.getItem(position) as RedeemMall)
            findNavController().navigate(direction)
        }
        // Child clicks reach the listener below only for view ids registered here.
        adapter.addChildClickViewIds(R.id.btn_exchange)
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val direction =
                RedeemFragmentDirections.toExchangeConfirm(adapter.getItem(position) as RedeemMall)
            findNavController().safeNavigate(direction)
        }
        // The fallback applies only when there is no arguments bundle, because a bundle without
        // the "type" key returns 0.
        val type = arguments?.getInt("type") ?: TYPE_DISCOUNT
        // The lambda captures type, so every page request, whether first load or load-more, asks
        // for the same category.
        val refreshHelper = RefreshHelper(
            binding.refresh,
            adapter.loadMoreModule
        ) { page -> viewModel.requestPointsMall(page, type) }
        viewModel.redeemMalls.observe(viewLifecycleOwner) { response ->
            refreshHelper.handleData(response,
                dataHandler = { currentPage, list ->
                    if (currentPage == 1) {
                        adapter.setList(list)
                    } else {
                        adapter.addData(list)
                    }
                }
            )
        }
    }
}
