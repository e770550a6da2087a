/*
 * Shows one status-filtered page of the user's redemptions in a list with refresh and load-more.
 * The status comes from the arguments set by newInstance. RefreshHelper asks the view model for
 * each page, and the view model's redeemMalls data comes back through the helper into the adapter.
 */
package com.zalnoza.livebit.ui.wallet.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalnoza.livebit.adapter.MyRedemptionAdapter
import com.zalnoza.livebit.databinding.FragmentCommonListBinding
import com.zalnoza.livebit.util.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyRedemptionItemFragment : Hilt_MyRedemptionItemFragment() {
    private lateinit var binding: FragmentCommonListBinding
    val adapter = MyRedemptionAdapter()
    private val viewModel: RedeemViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommonListBinding.inflate(inflater, container, false)
        binding.rvList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one written in newInstance. requireArguments throws if the
        // fragment was created without arguments.
        val status = requireArguments().getInt("status")
        val refreshHelper = RefreshHelper(binding.refresh, adapter.loadMoreModule) {
            page -> viewModel.requestMyRedemption(page, status) }
        // Observing with viewLifecycleOwner stops updates once this view is destroyed.
        viewModel.redeemMalls.observe(viewLifecycleOwner, Observer { resource ->
            refreshHelper.handleData(resource) { page, list ->
                if (page == 1) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
            }
        })
    }

    companion object {
        fun newInstance(status: Int): MyRedemptionItemFragment {
            val args = Bundle()
            args.putInt("status", status)
            val fragment = MyRedemptionItemFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
