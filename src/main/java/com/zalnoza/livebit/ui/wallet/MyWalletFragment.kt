/*
 * Shows the wallet screen: the wallet LiveData from MyWalletViewModel fills the two balance fields
 * and the level name, and the buttons navigate to withdrawal, redeem, recharge or billing records.
 * Billing navigation reads the latest wallet value at click time, so a click before loading
 * finishes falls back to fixed currency ids.
 */
package com.zalnoza.livebit.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.FragmentMyWalletBinding
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.util.initToolbar
import dagger.hilt.android.AndroidEntryPoint

/**
 *  我的钱包Fragment
 */
@AndroidEntryPoint
class MyWalletFragment : Hilt_MyWalletFragment() {

    private lateinit var binding: FragmentMyWalletBinding
    private val viewModel : MyWalletViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyWalletBinding.inflate(inflater,container,false)

        initToolbar(binding.root,R.string.title_wallet)

        // The billing button and the first-currency text both open records for the first wallet
        // entry, or for id 1 when that entry is unknown.
        binding.btnBillingRecord.setOnClickListener {
            findNavController().navigate(MyWalletFragmentDirections.toBillingRecord(getCurrencyId(0,1)))
        }

        binding.tvCBilling.setOnClickListener {
            findNavController().navigate(MyWalletFragmentDirections.toBillingRecord(getCurrencyId(0,1)))
        }
        // Uses the second wallet entry's id, or 2 when fewer than two entries are loaded.
        binding.tvGoldBilling.setOnClickListener {
            findNavController().navigate(MyWalletFragmentDirections.toBillingRecord(getCurrencyId(1,2)))
        }

        //点击余额提现
        binding.btnBalanceWithdrawal.setOnClickListener {
            findNavController().navigate(R.id.to_balance_withdrawal)
        }

        //兑换余额
        binding.btnRedeem.setOnClickListener {
            findNavController().navigate(R.id.to_redeem)
        }

        //点击充值
        binding.viewRecharge.setOnClickListener {
            findNavController().navigate(R.id.to_recharge)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Non-success states and null data are ignored, so the fields keep their earlier text;
        // index 0 fills the first balance and index 1 the gold balance, each only if that entry
        // exists.
        viewModel.wallet.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null) {
                if (it.data!!.wallet.isNotEmpty()) {
                    binding.tvCNumber.text = it.data!!.wallet[0].balance
                }
                if (it.data!!.wallet.size > 1) {
                    binding.tvGoldNumber.text = it.data!!.wallet[1].balance
                }
                binding.tvLevelName.text = it.data!!.userLevel.name
            }
        }
    }


    /**
     * Returns wallet[index].id only for index 0 or 1 when that entry exists, and defaultId
     * otherwise; with one entry of id 7, getCurrencyId(0,1) gives 7 and getCurrencyId(1,2) gives
     * 2.
     */
    private fun getCurrencyId(index: Int, defaultId: Int): Int {
        val value = viewModel.wallet.value
        return if (value?.data != null) {
            val wallet = value.data?.wallet
            var tempId: Int = defaultId

            if (wallet!!.isNotEmpty() && index == 0) {
                tempId = wallet[index].id
            }
            if (wallet.size > 1 && index == 1) {
                tempId = wallet[index].id
            }
            tempId
        } else {
            defaultId
        }
    }
}
