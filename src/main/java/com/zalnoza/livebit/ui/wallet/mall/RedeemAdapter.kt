/*
 * Supplies two tabs to a ViewPager2: position 0 makes a RedeemItemFragment with argument 1, and
 * position 1 with argument 2.
 */
package com.zalnoza.livebit.ui.wallet.mall

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class RedeemAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * 创建 Fragment
     */
    override fun createFragment(position: Int): Fragment {
        return RedeemItemFragment.newInstance(if (position == 0) 1 else 2)
    }

    /**
     * 获取 Fragment 总量
     */
    override fun getItemCount() = 2
}
