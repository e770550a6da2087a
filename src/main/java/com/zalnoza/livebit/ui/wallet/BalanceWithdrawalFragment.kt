/*
 * Builds the balance-withdrawal screen by inflating its layout binding and setting the toolbar
 * title. No view logic runs after creation.
 */
package com.zalnoza.livebit.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.FragmentBalanceWithdrawalBinding
import com.zalnoza.livebit.util.initToolbar

class BalanceWithdrawalFragment : Fragment() {

    private lateinit var binding: FragmentBalanceWithdrawalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit and set here. It must exist before initToolbar reads
        // binding.root.
        binding = FragmentBalanceWithdrawalBinding.inflate(inflater, container, false)
        initToolbar(binding.root, R.string.title_balance_withdrawal)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


}
