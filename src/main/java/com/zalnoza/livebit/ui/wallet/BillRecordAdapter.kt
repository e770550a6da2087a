/*
 * Feeds a ViewPager2 one BillingItemFragment per page. The page position becomes the record type,
 * and every page shares the same id.
 */
package com.zalnoza.livebit.ui.wallet

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BillRecordAdapter(fragment: Fragment, private val id:Int) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return BillingItemFragment.newInstance(position, id)
    }

    /**
     * Three pages match the three tab titles in BillingRecordFragment and the three TYPE
     * constants.
     */
    override fun getItemCount(): Int = 3
}
