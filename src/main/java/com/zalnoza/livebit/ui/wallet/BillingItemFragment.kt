/*
 * Shows one page of billing records for one id, filtered by type. newInstance stores type and id
 * as arguments. A RefreshHelper then triggers viewModel.requestBillingRecord with the mapped type,
 * a value it supplies, and the id. The observed billingRecord result goes through
 * helper.handleData, which either replaces the adapter's list or appends to it.
 */
package com.zalnoza.livebit.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalnoza.livebit.adapter.BillingRecordItemAdapter
import com.zalnoza.livebit.databinding.FragmentBillingItemBinding
import com.zalnoza.livebit.util.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillingItemFragment : Hilt_BillingItemFragment() {

    private lateinit var binding: FragmentBillingItemBinding

    private val adapter: BillingRecordItemAdapter = BillingRecordItemAdapter()

    private val viewModel: BillingViewModel by viewModels()

    companion object {
        const val TYPE_ALL = 0
        const val TYPE_EXPENDITURE = 1
        const val TYPE_INCOME = 2

        // Writes the "type" and "id" keys that onViewCreated and getIncomeExpenditure read back.
        fun newInstance(type: Int, id: Int): BillingItemFragment {
            val arguments = Bundle()
            arguments.putInt("type", type)
            arguments.putInt("id", id)

            val fragment = BillingItemFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBillingItemBinding.inflate(inflater, container, false)
        binding.rv.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when
        // arguments itself is null.
        val id = arguments?.getInt("id") ?: 1

        // The lambda forwards the value RefreshHelper passes in as the second argument of
        // requestBillingRecord.
        val helper = RefreshHelper(binding.refresh, adapter.loadMoreModule) {
            viewModel.requestBillingRecord(getIncomeExpenditure(), it, id)
        }

        viewModel.billingRecord.observe(viewLifecycleOwner) {
            helper.handleData(it) { list, data ->
                if (list == 1) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
            }
        }
    }

    // 收支类型, 0=全部, 1=收入, 2=支出
    private fun getIncomeExpenditure(): Int {
        // Swaps 1 and 2 between page type and request code. The expenditure page (position 1)
        // sends 2, and the income page (position 2) sends 1. Unknown types fall back to 0.
        return when (arguments?.getInt("type") ?: TYPE_ALL) {
            TYPE_ALL -> 0
            TYPE_EXPENDITURE -> 2
            TYPE_INCOME -> 1
            else -> 0
        }
    }
}
