/*
 * Supplies a two-page pager of candidate lists for one vote: page 0 asks for gender 2, and page 1
 * asks for gender 1.
 */
package com.zalnoza.livebit.ui.vote

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VotePageAdapter(fragment: Fragment, private val voteId: Int) :
    FragmentStateAdapter(fragment) {

    /**
     * 所需的item数目
     */
    override fun getItemCount(): Int {
        return 2;
    }

    /**
     * 获取item
     */
    override fun createFragment(position: Int): Fragment {
        return VoteItemFragment.newInstance(if (position == 0) 2 else 1, voteId)
    }
}
