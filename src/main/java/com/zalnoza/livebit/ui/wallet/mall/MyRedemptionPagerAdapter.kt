/*
 * Supplies four redemption tabs to a ViewPager2, each a MyRedemptionItemFragment whose status
 * equals its position, 0 to 3.
 */
package com.zalnoza.livebit.ui.wallet.mall

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class MyRedemptionPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * 创建 Fragment
     */
    override fun createFragment(position: Int): Fragment {
        return MyRedemptionItemFragment.newInstance(position)
    }

    /**
     * 获取 Fragment 总量
     */
    override fun getItemCount() = 4
}
