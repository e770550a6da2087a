/*
 * Hosts the billing-record screen. It reads the required currencyId from navigation arguments and
 * builds a three-page BillRecordAdapter for it. It then links the pager to the tab layout, which
 * titles each tab by position.
 */
package com.zalnoza.livebit.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.FragmentBillingRecordBinding
import com.zalnoza.livebit.util.initToolbar

class BillingRecordFragment : Fragment() {

    private lateinit var binding: FragmentBillingRecordBinding

    private val args: BillingRecordFragmentArgs by navArgs()

    /**
     * The order "all, expenditure, income" must match positions 0, 1 and 2, which are TYPE_ALL,
     * TYPE_EXPENDITURE and TYPE_INCOME in BillingItemFragment.
     */
    private val tabs: List<String> = listOf("全部", "支出", "收入")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBillingRecordBinding.inflate(inflater, container, false)
        initToolbar(binding.root, R.string.title_billing_record)

        val currencyId = args.currencyId

        val adapter = BillRecordAdapter(this, currencyId)

        binding.pager.adapter = adapter

        // attach() runs after the pager's adapter is set, because the mediator builds its tabs
        // from that adapter.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabs[position]
        }.attach()

        return binding.root
    }
}
