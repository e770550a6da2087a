/*
 * Hosts a tabbed pager of redemption lists, with pages supplied by MyRedemptionPagerAdapter and
 * tab labels taken from the tabs list by position.
 */
package com.zalnoza.livebit.ui.wallet.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.FragmentCommonTabPagerBinding
import com.zalnoza.livebit.util.initToolbar

class MyRedemptionFragment : Fragment() {

    private lateinit var binding: FragmentCommonTabPagerBinding

    /**
     * Labels are matched to adapter pages by position, so their order must follow the adapter's
     * pages.
     */
    private val tabs =
        listOf("全部", "待使用", "已使用", "已退款")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentCommonTabPagerBinding.inflate(inflater, container, false)
        initToolbar(binding.root, R.string.title_redeem)

        binding.pager.adapter = MyRedemptionPagerAdapter(this)
        // attach builds the tabs from the adapter and keeps tab selection in sync with the pager.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabs[position]
        }.attach()

        return binding.root
    }

}
