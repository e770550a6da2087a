/*
 * Shows a toolbar over two tabbed pages of redeem items. The pager and the tab strip share the
 * binding created in onCreateView, and TabLayoutMediator titles each tab from the tabs list by
 * position. An options menu leads to the user's redemption list.
 */
package com.zalnoza.livebit.ui.wallet.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnoza.livebit.R
import com.zalnoza.livebit.databinding.FragmentCommonTabPagerBinding
import com.zalnoza.livebit.util.initToolbar

class RedeemFragment : Fragment() {
    /**
     * 绑定
     */
    private lateinit var binding: FragmentCommonTabPagerBinding

    /**
     * The tab titles are looked up by pager position, so the adapter must report no more items
     * than this list holds.
     */
    private val tabs = listOf("优惠区", "女神专区")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCommonTabPagerBinding.inflate(inflater, container, false)
        initToolbar(binding.root, R.string.title_redeem)
        // This must be set for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true)
        binding.pager.adapter = RedeemAdapter(this)
        // attach() must come after the pager has its adapter, which the previous line sets.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position -> tab.text = tabs[position] }.attach()
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_my, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item routed here leads to to_my_redemption, whatever its id; the superclass result
        // is returned afterwards.
        findNavController().navigate(R.id.to_my_redemption)
        return super.onOptionsItemSelected(item)
    }
}
